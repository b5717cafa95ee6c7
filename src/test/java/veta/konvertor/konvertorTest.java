/*
 * Drives the currency converter activity under Robolectric by clicking source and target radio
 * buttons, typing an amount, pressing convert and reading the result field. A second helper opens
 * the rates dialog from the first menu item. The tests cover the default rates, conversion between
 * two foreign currencies, saving rates, the rules that enable radio buttons, and bad input.
 */
package veta.konvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class konvertorTest {

    /**
     * Each call builds and resumes a new activity instance, which lets tests check that saved
     * rates outlive the previous instance.
     */
    private static konvertor start() {
        return Robolectric.buildActivity(konvertor.class).setup().get();
    }

    /**
     * The source is clicked before the target because picking a source can uncheck a matching
     * target.
     */
    private static String convert(konvertor a, int source, int target, String amount) {
        a.findViewById(source).performClick();
        a.findViewById(target).performClick();
        ((EditText) a.findViewById(R.id.EditText01)).setText(amount);
        a.findViewById(R.id.Button01).performClick();
        return ((EditText) a.findViewById(R.id.EditText02)).getText().toString();
    }

    /**
     * Fills both rate fields without confirming, so the caller decides between OK and Cancel.
     */
    private static Dialog openRates(konvertor a, String usd, String eur) {
        shadowOf(a).clickMenuItem(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText01)).setText(usd);
        ((EditText) dialog.findViewById(R.id.EditText02)).setText(eur);
        return dialog;
    }

    @Test
    public void startShowsConverterWithDefaultRates() {
        konvertor a = start();
        // The results 5200.00 for 100 and 61.70 for 1 imply default rates of 52 and 61.70 denars
        // per unit.
        assertEquals("5200.00", convert(a, R.id.RadioButton02, R.id.RadioButton04, "100"));
        assertEquals("61.70", convert(a, R.id.RadioButton03, R.id.RadioButton04, "1"));
    }

    @Test
    public void convertGoesThroughDenars() {
        konvertor a = start();
        // 100 × 52 / 61.70 = 84.28 passes through denars, and 52 / 52 = 1.00.
        assertEquals("84.28", convert(a, R.id.RadioButton02, R.id.RadioButton06, "100"));
        assertEquals("1.00", convert(a, R.id.RadioButton01, R.id.RadioButton05, "52"));
    }

    @Test
    public void changeRatesIsUsedAndKeptAcrossRestart() {
        Dialog dialog = openRates(start(), "60", "70");
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        // 100 × 60 / 70 = 85.71 on a fresh instance, so OK stored the rates.
        assertEquals("85.71", convert(start(), R.id.RadioButton02, R.id.RadioButton06, "100"));
    }

    @Test
    public void pickingSourceDisablesAndMovesMatchingTarget() {
        konvertor a = start();
        RadioButton den = (RadioButton) a.findViewById(R.id.RadioButton04);
        den.performClick();
        a.findViewById(R.id.RadioButton01).performClick();
        // With RadioButton01 as the source, RadioButton04 is disabled and the check moves to
        // RadioButton05.
        assertFalse(den.isEnabled());
        assertFalse(den.isChecked());
        assertTrue(((RadioButton) a.findViewById(R.id.RadioButton05)).isChecked());
        a.findViewById(R.id.RadioButton02).performClick();
        assertTrue(den.isEnabled());
        assertFalse(a.findViewById(R.id.RadioButton05).isEnabled());
    }

    @Test
    public void emptyOrBadAmountGivesZero() {
        konvertor a = start();
        assertEquals("0.00", convert(a, R.id.RadioButton02, R.id.RadioButton04, ""));
        assertEquals("0.00", convert(a, R.id.RadioButton02, R.id.RadioButton04, "abc"));
    }

    @Test
    public void badRateOrCancelKeepsBothRates() {
        konvertor a = start();
        // An invalid rate makes OK keep both old rates, and Cancel also keeps them, so 84.28 holds
        // now and after a restart.
        openRates(a, "60", "x").findViewById(R.id.btnOk).performClick();
        Dialog cancelled = openRates(a, "60", "70");
        cancelled.findViewById(R.id.btnCancel).performClick();
        assertFalse(cancelled.isShowing());
        assertEquals("84.28", convert(a, R.id.RadioButton02, R.id.RadioButton06, "100"));
        assertEquals("84.28", convert(start(), R.id.RadioButton02, R.id.RadioButton06, "100"));
    }
}
