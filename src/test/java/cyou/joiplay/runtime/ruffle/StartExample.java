/*
 * Builds the launch intent a launcher would send. Run as a test with the game property set, it
 * starts that file through both activities and prints the engine configuration.
 */
package cyou.joiplay.runtime.ruffle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cyou.joiplay.commons.model.Game;
import cyou.joiplay.commons.model.GamePad;
import cyou.joiplay.commons.model.RuffleConfiguration;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The launcher's part: mvn -q test -Dtest=StartExample -Dgame=path/to/game.swf */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Extras go under "game", "gamePad" and "configuration"; the pad and the configuration keep
     * their defaults.
     */
    static Intent launchIntent(String file) {
        Game game = new Game();
        game.id = "example";
        game.file = file;
        return new Intent().putExtra("game", game).putExtra("gamePad", new GamePad())
                .putExtra("configuration", new RuffleConfiguration());
    }

    @Test
    public void start() {
        ShadowEnvironment.addExternalDir("storage");
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class,
                launchIntent(System.getProperty("game"))).setup().get();
        // With storage present, PermissionActivity starts MainActivity at once, and that started
        // intent, extras included, launches a fresh MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(permission).getNextStartedActivity()).setup().get();
        System.out.println(new String(main.getRuffleConfig(), StandardCharsets.UTF_8));
    }
}
