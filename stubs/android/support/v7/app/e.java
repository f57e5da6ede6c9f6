package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, which the sources name by its shrunk
 * name. Every member that the screens call is android.app.Activity's, so it adds nothing.
 */
public class e extends Activity {
}
