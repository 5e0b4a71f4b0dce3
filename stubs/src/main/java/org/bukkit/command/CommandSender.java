// Stand-in for the Bukkit API: prints each message.
package org.bukkit.command;

public interface CommandSender {
  default void sendMessage(String message) {
    System.out.println(message);
  }
}
