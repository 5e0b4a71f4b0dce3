/*
 * Runs the plugin on the stub server with scripted stdin and asserts the exact stdout: the
 * player's commands switch modes or are denied, and the console's refused gm1 is echoed back as
 * "/gm1".
 */
package glacial;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class mainTest {
  @Test
  public void playerAndConsoleCommands() throws Exception {
    // Removing any saved config forces a fresh copy of the bundled defaults.
    new File("plugins/SimpleGamemode/config.yml").delete();
    System.setIn(new ByteArrayInputStream("/simplegamemode\n/gm0\n/gm1\n/gm2\n/gm3\ngm1\n".getBytes()));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    JavaPlugin.main(new String[] {"target/classes",
        "simplegamemode.survival", "simplegamemode.creative", "simplegamemode.spectator"});
    assertEquals("§3SimpleGamemode plugin, made by §BSampleDev\n"
        + "Game mode: SURVIVAL\n§3Survival mode\nGame mode: CREATIVE\n§3Creative mode\n"
        + "§cNo permission\nGame mode: SPECTATOR\n§3Spectator mode\n/gm1\n", out.toString("UTF-8"));
  }
}
