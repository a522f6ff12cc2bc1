package app.rmap.com.wgwork.widget;

/**
 * Holds the callback through which a screen hears of a confirmed action: the confirm prompts of
 * the base screens hand back the code they were shown with, and a screen that hosts pages may pass
 * the code on to them.
 */
public class BottomTabBar {

    public interface Listener {

        void onAction(int action);
    }
}
