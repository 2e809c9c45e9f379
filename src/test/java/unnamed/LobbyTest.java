/*
 * Runs a LobbyServer in process and drives LobbySession clients against it: logging in, creating a
 * game, listing it in the lobby, joining it and refusing a login. The server is stopped in
 * finally, so a failed assertion does not leave it running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    @Test
    public void playersLogInCreateAGameFindItInTheLobbyAndJoinIt() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        LobbyServer server = new LobbyServer();
        try {
            LobbySession alice = new LobbySession();
            // A positive result means the login succeeded. A known name with another password
            // returns -3 further down.
            assertTrue(alice.loginPlayer("alice", "secret") > 0);
            // The listed game later reports 2 as its capacity and 4 as its limit. The third
            // argument is not checked here.
            alice.createGame(2, 4, 4);

            LobbySession bob = new LobbySession();
            assertTrue(bob.loginPlayer("bob", "pw") > 0);
            // Entering the lobby refreshes the instance list, so this call is repeated after
            // joining to see the new player count.
            bob.onLobbyEntered();
            assertEquals("the lobby lists alice's game", 1, bob.getInstances().size());
            ItemList2 game = (ItemList2) bob.getInstances().get(0);
            assertEquals("with alice in it", "alice", game.getItem(0).getText());
            assertEquals("the players it starts with", 2, game.getCapacity());
            assertEquals("and the most it takes", 4, game.getLimit());
            // removePlayer(0) is the call that joins the game at index 0. A non-zero result means
            // the join went through.
            assertTrue("bob joins it", bob.removePlayer(0) != 0);
            bob.onLobbyEntered();
            assertEquals(2, ((ItemList2) bob.getInstances().get(0)).size());

            assertEquals("a known name with another password is refused", -3, new LobbySession().loginPlayer("alice", "guess"));
        } finally {
            server.stop();
        }
    }
}
