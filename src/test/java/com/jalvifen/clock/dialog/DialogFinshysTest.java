/*
 * Robolectric tests, at hdpi density, of the options dialog's window size and its four clickable
 * items. Each test registers on the default EventBus and shows a dialog from the 240dp factory.
 * Clicks are then checked for the String event they post, whether the dialog stays open, and the
 * stored FIRST_OPEN flag.
 */
package com.jalvifen.clock.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.jalvifen.clock.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class DialogFinshysTest {
    private final List<String> posted = new ArrayList<>();
    private Activity activity;
    private DialogFinshys dialog;

    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        // Registered before the dialog is built, so events from any click are caught; EventBus
        // accepts the registration because of the Subscribe method above.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = DialogFinshys.get240BottomCheckOptionsDialog(activity, null);
        dialog.show();
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests, so leaving this instance registered would let it
        // receive later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Defaults to true, so true means the flag is absent or stored true.
     */
    private boolean firstOpen() {
        return SharedPreferencesUtil.getBoolean(activity, SharedPreferencesUtil.FIRST_OPEN, true);
    }

    @Test
    public void opensWithFourItemsAndGivenSize() {
        assertTrue(dialog.isShowing());
        for (int id : new int[] {R.id.yisi, R.id.container, R.id.txfinsh, R.id.txfinsh2}) {
            assertNotNull(dialog.findViewById(id));
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(360, params.height); // 240dp at hdpi's density of 1.5
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
        // The overload taking a String array also yields the 240dp height.
        assertEquals(360, DialogFinshys.get240BottomCheckOptionsDialog(activity, new String[] {"a"}, null)
                .getWindow().getAttributes().height);
        // Per the assertions below, the first argument sets height and the second width, in raw
        // pixels with no dp conversion.
        params = new DialogFinshys(100, 200, activity).getWindow().getAttributes();
        assertEquals(100, params.height);
        assertEquals(200, params.width);
    }

    @Test
    public void yisiPostsYisiAndStaysOpen() {
        dialog.findViewById(R.id.yisi).performClick();
        assertEquals(List.of(Constant.YISI), posted);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void containerPostsConAndStaysOpen() {
        dialog.findViewById(R.id.container).performClick();
        assertEquals(List.of(Constant.CON), posted);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void txfinshStoresFirstOpenFalseAndDismisses() {
        dialog.findViewById(R.id.txfinsh).performClick();
        assertFalse(firstOpen());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void txfinsh2DismissesAndKeepsFirstOpen() {
        dialog.findViewById(R.id.txfinsh2).performClick();
        // This click must not have stored false; an unset key also reads true.
        assertTrue(firstOpen());
        assertFalse(dialog.isShowing());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void preferencesStoreTrueForEveryContext() {
        // Written through the activity and read through the application with default false, so
        // true shows both contexts share one store.
        SharedPreferencesUtil.putBoolean(activity, SharedPreferencesUtil.FIRST_OPEN, true);
        assertTrue(SharedPreferencesUtil.getBoolean(
                RuntimeEnvironment.getApplication(), SharedPreferencesUtil.FIRST_OPEN, false));
    }
}
