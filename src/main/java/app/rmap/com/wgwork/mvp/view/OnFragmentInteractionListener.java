package app.rmap.com.wgwork.mvp.view;

import android.net.Uri;

/**
 * Host-side listener of MainTwoFragment and ServerTwoFragment: the fragment hands it a Uri it
 * wants the host activity to handle.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
