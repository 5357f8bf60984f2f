/*
 * Tests TrackMe through the stub Bukkit classes. Before each test, Alice (an operator) and Bob are
 * put online, and a new plugin gets a temporary data folder and runs onEnable. Each test then
 * sends commands through run and checks the config file, the compass target, the inventory and
 * each player's last message.
 */
package net.bribero.trackme;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TrackMeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * This is the config key with its colon and space, so FLAG + false is a one-line YAML file
     * that turns the flag off.
     */
    static final String FLAG = "give user compass if he dont have one: ";
    TrackMe plugin;
    Path config;
    final Player alice = new Player("Alice", new Location(0, 64, 0));
    final Player bob = new Player("Bob", new Location(10, 70, -5));

    @Before
    public void enable() {
        Bukkit.players.put("Alice", alice);
        Bukkit.players.put("Bob", bob);
        alice.op = true;
        plugin = new TrackMe();
        plugin.dataFolder = folder.getRoot();
        config = folder.getRoot().toPath().resolve("config.yml");
        plugin.onEnable();
    }

    /**
     * The first word is used as both the command name and the label, and the rest become the
     * arguments.
     */
    boolean run(CommandSender sender, String... words) {
        return plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    void writeNoCompass() throws Exception {
        Files.write(config, (FLAG + false).getBytes());
    }

    @Test
    public void enableWritesDefaultConfigAndKeepsAnEditedOne() throws Exception {
        // onEnable writes the default file, which is dumped as YAML with a trailing newline.
        assertEquals(FLAG + "true\n", new String(Files.readAllBytes(config)));
        writeNoCompass();
        // Running enable again builds a new plugin over the same folder, so the edited file must
        // survive onEnable and then take effect.
        enable();
        assertEquals(FLAG + false, new String(Files.readAllBytes(config)));
        run(alice, "track", "bob");
        assertTrue(alice.getInventory().isEmpty());
    }

    @Test
    public void trackPointsCompassAndGivesOneCompass() {
        assertTrue(run(alice, "track", "bob"));
        assertSame(bob.getLocation(), alice.compassTarget);
        assertTrue(alice.lastMessage.contains("Bob"));
        run(alice, "track", "Bob");
        // After two track calls Alice holds a single stack of type 345, amount 1, so the second
        // call gives nothing more.
        assertEquals("[345x1]", alice.getInventory().toString());
    }

    @Test
    public void trackErrorPaths() {
        assertTrue(run(alice, "track"));
        assertEquals("§cUsage: /track <player>", alice.lastMessage);
        run(alice, "track", "zed");
        assertEquals("§bzed§c is not a vaild player.", alice.lastMessage);
        // Bob is not an op, so he is refused and his compass target stays null.
        assertTrue(run(bob, "track", "alice"));
        assertEquals("§c*This is not the place you are looking for*", bob.lastMessage);
        assertNull(bob.compassTarget);
        // A sender that fails on any message checks that track returns true and sends nothing to a
        // non-player.
        assertTrue(run(message -> fail(message), "track", "bob"));
    }

    @Test
    public void trackReloadRereadsConfig() throws Exception {
        // The file is changed after onEnable, so only trackreload can make the plugin see it.
        writeNoCompass();
        assertTrue(run(alice, "trackreload"));
        assertEquals("§a[TrackMe] Config has been reloaded.", alice.lastMessage);
        run(alice, "track", "bob");
        assertTrue(alice.getInventory().isEmpty());
    }
}
