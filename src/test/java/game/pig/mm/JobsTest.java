/*
 * Drives the whole game through a Play harness under Robolectric, checking the visible outcome of
 * each user path: which screen is current, what the batch drew, which sounds play and what the
 * save holds. Touch coordinates are screen pixels on an 800x480 screen, so (400, 240) is the world
 * origin and y grows downward.
 */
package game.pig.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.app.LevelProgress;
import com.game.app.screens.SelectScreen;
import com.game.core.SaveData;

import mm.sms.purchasesdk.SMSPurchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job, each from the start of Pig_MM, driven by touches, keys and frames. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    static final String WORLD = "tex/world.atlas";
    static final String SUBPLAY = "tex/subplay.atlas";

    @Test
    public void startLoadsAssetsInitsBillingAndShowsTheMainScreen() throws Exception {
        Play play = new Play();
        assertSame(play.game.mainScreen, play.screen());
        assertTrue(play.draws(play.asset("tex/logo.png")));
        // An order goes to the billing SDK only once its init has reported.
        play.game.payment.purchase((byte) 0);
        play.background();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void backKeyAsksWhetherToExit() throws Exception {
        Play play = new Play();
        // No screen takes back here, so GameInput falls back to the game's handler, which asks in
        // a dialog.
        play.back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Declining closes the dialog and keeps the activity; confirming on a second press
        // finishes it.
        play.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(play.activity.isFinishing());
        play.back();
        play.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(play.activity.isFinishing());
    }

    @Test
    public void pauseStopsEverySound() throws Exception {
        Play play = new Play();
        for (int index = 0; index <= 5; index++) {
            play.game.playSound(index);
        }
        // Sounds 0 through 5 are started first, so every sound in the map is checked after the
        // pause.
        play.controller.pause();
        for (Object sound : play.game.sounds.values()) {
            assertFalse(((Sound) sound).playing);
        }
    }

    @Test
    public void mainLeadsToMenuThenWorldsThenLevelsAndTheMenuButtonGoesBack() throws Exception {
        Play play = new Play();
        play.menu();
        assertTrue(play.draws(play.region("tex/mainmenu.atlas", "btn_start")));
        // (400, 340) maps to world (0, -100), below the start button's top at -60, so it hits
        // start.
        play.touch(400, 340);
        SelectScreen select = play.game.levelSelectPanel.screen;
        assertSame(select, play.screen());
        assertTrue(play.draws(play.region(WORLD, "worl_one")));
        // Opens the first world's level grid, whose background is level_bg, and the menu music
        // keeps playing across the switch.
        play.touch(138, 205);
        assertTrue(play.draws(play.region(WORLD, "level_bg")));
        assertTrue(((Music) play.asset("audio/mainmenu.ogg")).playing);
        // (760, 40) maps to world (360, 200), the top-right corner. The first back leaves the grid
        // for the worlds, and the second leaves for the menu.
        play.touch(760, 40);
        assertTrue(play.draws(play.region(WORLD, "worl_one")));
        play.touch(760, 40);
        assertSame(play.game.menuScreen, play.screen());
    }

    @Test
    public void levelGridShowsNumbersAndLocksAndOpensALevel() throws Exception {
        Play play = new Play();
        play.menu();
        play.grid();
        // One frame draws the grid in its start state: of 10 levels only the first is open, so 9
        // lock images appear.
        play.frame();
        TextureRegion digits = (TextureRegion) play.region(WORLD, "level_num");
        int locks = 0;
        int numbers = 0;
        for (SpriteBatch.Draw draw : play.game.getBatch().draws) {
            locks += draw.image == play.region(WORLD, "level_suo") ? 1 : 0;
            // The offset of a drawn region inside the level_num strip identifies the digit drawn;
            // exactly one digit is drawn, at offset 62.
            int column = draw.image instanceof TextureRegion ? ((TextureRegion) draw.image).x - digits.x : -1;
            if (((TextureRegion) draw.image).y == digits.y && column >= 0 && column < digits.getRegionWidth()) {
                assertEquals(62, column);
                numbers++;
            }
        }
        assertEquals(9, locks);
        assertEquals(1, numbers);
        // The release on the open first level goes to Resources and plays sound 1; one frame later
        // Resources has switched to the play screen.
        play.touch(115, 200);
        assertSame(play.game.resources, play.screen());
        assertTrue(((Sound) play.game.sounds.get(1)).playing);
        play.frame();
        assertTrue(play.draws(play.asset("tex/go.png")));
        assertSame(play.game.playScreen, play.screen());
        assertEquals(0, LevelProgress.selectedLevel);
    }

    @Test
    public void lockedLevelSpendsATimeKeyOnConfirmOnly() throws Exception {
        // Starts with 3 time keys, as the declined dialog later leaves getTimeKeys at 3.
        Play play = new Play(0, 3, SMSPurchase.INIT_OK, SMSPurchase.UNPAID);
        play.menu();
        play.grid();
        // (240, 200) hits the second level, which is locked. The unlock dialog appears only after
        // background work runs, and its message ends with the key count.
        play.touch(240, 200);
        play.background();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("3"));
        // Cancelling spends nothing and stays on the select screen.
        play.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, SaveData.getTimeKeys());
        assertSame(play.game.levelSelectPanel.screen, play.screen());
        play.touch(240, 200);
        play.background();
        // Confirming spends one key, saves the new count, selects level index 1 and reaches play
        // after one frame.
        play.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, SaveData.getTimeKeys());
        assertArrayEquals(new int[] {0, 2}, Play.saved());
        assertEquals(1, LevelProgress.selectedLevel);
        play.frame();
        assertSame(play.game.playScreen, play.screen());
    }

    @Test
    public void lockedLevelWithoutTimeKeysOffersProductsTwoAndFour() throws Exception {
        Play play = new Play(0, 0, SMSPurchase.INIT_OK, SMSPurchase.PAID);
        play.menu();
        play.grid();
        play.touch(240, 200);
        play.background();
        // With no keys, no Android dialog opens, and the in-game dialog image is drawn instead.
        assertNull(ShadowDialog.getLatestDialog());
        Object dialog = play.asset("tex/dialog.png");
        assertTrue(play.draws(dialog));
        // The first product button adds 12 keys and the second adds 5 more, each once background
        // work completes the paid order; (625, 115) closes the dialog.
        play.touch(227, 290);
        play.background();
        assertEquals(12, SaveData.getTimeKeys());
        play.touch(547, 290);
        play.background();
        assertEquals(17, SaveData.getTimeKeys());
        play.touch(625, 115);
        assertFalse(play.draws(dialog));
    }

    @Test
    public void purchaseGrantsKeysIntoSavePayOnlyWhenPaid() throws Exception {
        Play play = new Play(1, 2, SMSPurchase.INIT_OK, SMSPurchase.UNPAID);
        // An unpaid order leaves both saved numbers at {1, 2}. After SMSPurchase.answer switches
        // to paid, the same order adds 15 to each.
        play.game.payment.purchase((byte) 0);
        play.background();
        assertArrayEquals(new int[] {1, 2}, Play.saved());
        SMSPurchase.answer(SMSPurchase.INIT_OK, SMSPurchase.PAID);
        play.game.payment.purchase((byte) 0);
        play.background();
        assertArrayEquals(new int[] {16, 17}, Play.saved());
    }

    @Test
    public void winOverlayGoesToTheGridOrTheMenu() throws Exception {
        Play play = new Play();
        play.menu();
        play.grid();
        play.level();
        // A release at the centre wins the level and opens the win overlay.
        play.touch(400, 240);
        assertTrue(play.draws(play.region(SUBPLAY, "tex_win_bg")));
        // Down and up are sent separately, so sound 2 can be seen playing before the release.
        // (400, 400) is world y -160, the lower button, which returns to the grid in state 2.
        play.send(MotionEvent.ACTION_DOWN, 400, 400);
        assertTrue(((Sound) play.game.sounds.get(2)).playing);
        play.send(MotionEvent.ACTION_UP, 400, 400);
        assertSame(play.game.levelSelectPanel.screen, play.screen());
        assertEquals(2, play.game.levelSelectPanel.screen.state);
        play.level();
        play.touch(400, 240);
        // With the win overlay open again, the upper button at world y -80 leads to the menu.
        play.touch(400, 320);
        assertSame(play.game.menuScreen, play.screen());
    }

    @Test
    public void pauseOverlayOpensClosesAndLeadsToMenuAndAbout() throws Exception {
        Play play = new Play();
        play.menu();
        play.grid();
        play.level();
        Object pause = play.region(SUBPLAY, "pause_bg");
        // The first back opens pause. The second reaches the overlay's back listener, which closes
        // it without reaching the game's exit dialog.
        play.back();
        assertTrue(play.draws(pause));
        play.back();
        assertFalse(play.draws(pause));
        assertNull(ShadowDialog.getLatestDialog());
        play.back();
        // The lower pause button at world y -160 opens the about screen, and a release there
        // returns to play.
        play.touch(400, 400);
        assertTrue(play.draws(play.asset("tex/about.png")));
        play.touch(400, 240);
        assertSame(play.game.playScreen, play.screen());
        play.back();
        // The upper pause button at world y -80 goes to the menu.
        play.touch(400, 320);
        assertSame(play.game.menuScreen, play.screen());
    }

    @Test
    public void musicToggleMutesSoundsAndKeepsOneTrack() throws Exception {
        Play play = new Play();
        play.game.playMusic("audio/mainmenu.ogg");
        Music music = play.asset("audio/mainmenu.ogg");
        assertTrue(music.playing && music.looping);
        // Toggling off pauses the track and also keeps later sounds, such as sound 3, from
        // playing.
        play.game.toggleMusic();
        assertFalse(music.playing);
        play.game.playSound(3);
        assertFalse(((Sound) play.game.sounds.get(3)).playing);
        // Asking again for the track that is loaded neither reloads nor restarts it.
        play.game.playMusic("audio/mainmenu.ogg");
        assertSame(music, play.asset("audio/mainmenu.ogg"));
        assertFalse(music.playing);
        play.game.toggleMusic();
        assertTrue(music.playing);
    }
}
