package me.belrozo.genderz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GenderTest {
	/**
	 * The server constructor prints this before any typed line runs, so every expected output
	 * begins with it.
	 */
	private static final String ENABLING = "[Server] Enabling Gender v1.3\n";

	/** Starts the stand-in server with Steve online holding the nodes, types the line and returns all that was printed. */
	private static String type(String line, String... permissions) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Steve's and the console's messages go to the same stream, so their lines appear in the
		// order they were sent; the constructor also sets Bukkit.server, which the first test
		// reads.
		new Server(new PrintStream(bytes, true, StandardCharsets.UTF_8), "Steve", permissions).type(line);
		return bytes.toString(StandardCharsets.UTF_8);
	}

	@Test
	void serverLoadsAndEnablesThePluginFromPluginYml() throws Exception {
		assertEquals(ENABLING + "[Steve] Unknown command\n", type("/nothing"));
		// The plug-in must register itself as the first listener while enabling for index 0 to
		// hold it.
		assertInstanceOf(Gender.class, Bukkit.getServer().getPluginManager().listeners.get(0));
	}

	@Test
	void consoleCannotSetAGender() throws Exception {
		// With no leading slash the line is run by the console, so the node Steve holds does not
		// apply.
		assertEquals(ENABLING + "[CONSOLE] §cOnly players can get genders set!\n", type("gender male", "gender.male"));
	}

	@Test
	void noArgumentPointsAtHelp() throws Exception {
		assertTrue(type("/gender").contains("[Steve] §7[§eGender§7]§c Error please use /gender help for more infomation"));
	}

	@Test
	void listShowsTheGenders() throws Exception {
		assertTrue(type("/gender list", "gender.list").contains("[Steve] §0?? - /Gender 392 This is a secret gender"));
	}

	@Test
	void versionShowsAuthorAndVersion() throws Exception {
		String out = type("/gender version", "gender.*");
		assertTrue(out.contains("[Steve] §9Author:§f ExampleAuthor\n[Steve] §9Version§f 1.3"));
	}

	@Test
	void helpListsTheCommands() throws Exception {
		assertTrue(type("/gender help", "gender.help").contains("[Steve] §9/gender reset§f -  Sets gender to reset"));
	}

	/**
	 * The potato row shows that an unknown gender typed with gender.male held still renames Steve,
	 * in red; the next test shows potato with only gender.female prints nothing.
	 */
	@ParameterizedTest
	@CsvSource({"male, gender.male, §b", "FEMALE, gender.female, §d", "Other, gender.other, §7", "reset, gender.reset, §f", "potato, gender.male, §c"})
	void genderRecoloursTheNicknameThroughTheConsolesNick(String gender, String node, String colour) throws Exception {
		String out = type("/gender " + gender, node);
		assertTrue(out.startsWith(ENABLING + "[Steve] §7[§"), out);
		assertTrue(out.endsWith("[CONSOLE] Steve is now known as " + colour + "Steve\n"), out);
	}

	@ParameterizedTest
	@CsvSource({"list, gender.help", "help, gender.list", "version, gender.male", "male, gender.female", "female, gender.male",
			"other, gender.male", "reset, gender.male", "potato, gender.female", "dog, gender.male"})
	void withoutItsNodeOrForAnUnknownGenderNothingHappens(String argument, String node) throws Exception {
		// Output equal to the banner alone means neither Steve nor the console got any message,
		// not even an error.
		assertEquals(ENABLING, type("/gender " + argument, node));
	}
}
