/*
 * Boots the game through Play and checks its billing, key and touch rules against the game's
 * static state. SaveData's counters and ItemStock.traps show what a grant or a key use changed,
 * and Play.saved() shows that the change reached save_pay. Touch tests probe fixed screen points
 * one pixel apart to find the exact edges of hit boxes, and they check that an open dialog takes
 * every touch. SMSPurchase answers are static, so each test sets the ones it needs through Play's
 * constructor or answer().
 */
package game.pig.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.game.app.screens.SelectScreen;
import com.game.core.SaveData;
import com.game.core.data.ItemStock;

import java.util.HashMap;

import mm.sms.purchasesdk.SMSPurchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import payment.SmsPayment;

/** The billing, key and hit-box rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void onlyCodes1001And1214ArePaidAndEitherWayTheOrderEnds() throws Exception {
        SmsPayment payment = (SmsPayment) new Play().game.payment;
        // Each pair is a result code and the time keys it adds for product 4: 1001 and 1214 add 5,
        // while 1000 (INIT_OK) and UNPAID add nothing.
        int[][] codes = {{1001, 5}, {1214, 5}, {1000, 0}, {SMSPurchase.UNPAID, 0}};
        for (int[] code : codes) {
            int timeKeys = SaveData.getTimeKeys();
            // Set before every call because onBillingFinish resets it to -1 whatever the code.
            payment.payIndex = 4;
            payment.onBillingFinish(code[0], new HashMap());
            assertEquals(timeKeys + code[1], SaveData.getTimeKeys());
            assertEquals(-1, payment.payIndex);
        }
    }

    @Test
    public void anOrderBeforeInitHasReportedIsRefused() throws Exception {
        Play play = new Play(0, 0, SMSPurchase.INIT_OK, SMSPurchase.PAID);
        // A second SmsPayment wired to the game's listener. The test expects its order to be
        // refused while its own init has not reported, even though orders answer PAID.
        SmsPayment payment = new SmsPayment();
        payment.setListener(play.game.paymentListener);
        payment.purchase((byte) 4);
        // The refusal toast only shows once the main looper has run what purchase() posted.
        play.background();
        assertEquals("初始化尚未完成，请稍后购买", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, payment.payIndex);
        assertEquals(0, SaveData.getTimeKeys());
    }

    @Test
    public void anOrderAfterAFailedInitIsRefusedAndInitRunsAgain() throws Exception {
        // An init answer of 0 is not INIT_OK, so the first init fails; the next line makes the
        // retry that the refused order starts succeed.
        Play play = new Play(0, 0, 0, SMSPurchase.PAID);
        SMSPurchase.answer(SMSPurchase.INIT_OK, SMSPurchase.PAID);
        play.game.payment.purchase((byte) 4);
        play.background();
        assertEquals("初始化失败，正在重新初始化", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SaveData.getTimeKeys());
        // After the retried init, a PAID order for product 4 adds 5 time keys, matching grants[4]
        // in the product test.
        play.game.payment.purchase((byte) 4);
        play.background();
        assertEquals(5, SaveData.getTimeKeys());
    }

    @Test
    public void eachProductGrantsItsKeysAndTrapsAndSavesThem() throws Exception {
        Play play = new Play();
        // Row i holds what product i adds to level keys, time keys and traps. For example, product
        // 3 gives 12 level keys and 12 traps.
        int[][] grants = {{15, 15, 0}, {10, 10, 0}, {0, 12, 0}, {12, 0, 12}, {0, 5, 0}, {3, 0, 3}};
        for (int index = 0; index <= grants.length; index++) {
            int[] before = {SaveData.getLevelKeys(), SaveData.getTimeKeys(), ItemStock.traps};
            // Past the last product, an unpaid order for the first grants nothing.
            boolean paid = index < grants.length;
            play.game.paymentListener.grant(paid, paid ? index : 0);
            for (int part = 0; part < 3; part++) {
                // Counts build up across products, so each step checks only the change from the
                // state the previous step left.
                before[part] += paid ? grants[index][part] : 0;
            }
            assertArrayEquals(before, new int[] {SaveData.getLevelKeys(), SaveData.getTimeKeys(), ItemStock.traps});
            // Only the two key counts are saved; traps are checked in memory alone.
            assertArrayEquals(new int[] {before[0], before[1]}, Play.saved());
        }
    }

    @Test
    public void keyCountsNeverDropBelowZero() throws Exception {
        // Starting from one time key and no level keys, the second time-key use and the level-key
        // use would each go below zero.
        new Play(0, 1, SMSPurchase.INIT_OK, SMSPurchase.UNPAID);
        SaveData.useTimeKey();
        SaveData.useTimeKey();
        SaveData.useLevelKey();
        assertEquals(0, SaveData.getTimeKeys());
        assertEquals(0, SaveData.getLevelKeys());
        assertArrayEquals(new int[] {0, 0}, Play.saved());
    }

    @Test
    public void panelHitBoxesIncludeTheirEdgesOnly() throws Exception {
        Play play = new Play();
        play.menu();
        // The start touch, as in grid(), opens the world select.
        play.touch(400, 340);
        SelectScreen select = play.game.levelSelectPanel.screen;
        // Each pair straddles an edge by one pixel: x 57 misses and x 58 hits the world box that
        // sets state 2, while 791 misses and 790 hits the box at the top right that sets state
        // back to 0.
        play.touch(57, 205);
        assertEquals(0, select.state);
        play.touch(58, 205);
        assertEquals(2, select.state);
        play.touch(791, 40);
        assertEquals(2, select.state);
        play.touch(790, 40);
        assertEquals(0, select.state);
        // Reopens world 0. The level is missed at y 251 and hit at y 250, so its bottom edge is
        // inclusive, and a hit switches to the resources screen.
        play.touch(138, 205);
        play.touch(165, 251);
        assertSame(select, play.screen());
        play.touch(165, 250);
        assertSame(play.game.resources, play.screen());
    }

    @Test
    public void theUnlockDialogTakesEveryTouchWhileOpen() throws Exception {
        Play play = new Play();
        play.menu();
        play.grid();
        // Per the test's name, this tap opens the unlock dialog. Once background() lets it show,
        // the taps at 760, 40 and at level 1's 115, 200 leave the screen and state 2 unchanged.
        play.touch(240, 200);
        play.background();
        play.touch(760, 40);
        play.touch(115, 200);
        SelectScreen select = play.game.levelSelectPanel.screen;
        assertSame(select, play.screen());
        assertEquals(2, select.state);
    }
}
