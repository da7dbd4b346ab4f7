/*
 * Runs the plugin through the stub server's console twice and compares everything printed with one
 * expected transcript.
 */
package talrorix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class HalfHeartTest {
	
	@Test
	public void runsEachJobFromTheConsole() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Chat replies and the stub player's health prints share this stream, so their order is
		// checked too.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Bukkit.main(new String[] {"halfheart add Steve", "join Steve", "halfheart add steve", "halfheart ADD Steve", "respawn Steve", "join Steve"});
			Bukkit.main(new String[] {"halfheart:halfheart Remove Steve", "halfheart remove Steve", "respawn Steve", "hh add Steve", "halfheart list Steve"});
		} finally {
			System.setOut(console);
		}
		String usage = "§cInvalid Usage. Please try:\n§c/halfheart add <player>\n§c/halfheart remove <player>\n";
		// Health lines precede their command's reply: adding steve prints Steve 1.0/1.0 first,
		// removing prints 20.0/20.0 first; the first join and last respawn print nothing.
		assertEquals("§cPlayer Steve not found.\nSteve 1.0/1.0\n§aPlayer steve has been added to the Half Heart challenge!\n"
				+ "§cPlayer Steve has already been added to the Half Heart challenge!\nSteve 1.0/1.0\nSteve 1.0/1.0\nSteve 20.0/20.0\n"
				+ "§aPlayer Steve has been removed from the Half Heart challenge!\n§cPlayer Steve has not been added to the Half Heart challenge!\n"
				+ usage + usage, out.toString("UTF-8"));
	}

}
