/*
 * Inflates one page of the first-start flow. When its save button is tapped, it starts either
 * MainActivity or LoginActivity and finishes the host activity. onCreateView stores the inflated
 * view in rootView, and onActivityCreated then searches that view for the button, so the lookup
 * depends on onCreateView having run first. The target screen depends on a page type read from the
 * host, which must be a FirstStartActivity for the cast in the click handler to work.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.ButterKnife;

public class FirstStartFourFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    private View rootView;
    private TextView saveButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_firststartfour, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is assigned in onCreateView, which the fragment lifecycle runs before this
        // callback.
        saveButton = (TextView) rootView.findViewById(R.id.m_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the fragment sits in any other activity.
                String pageType = ((FirstStartActivity) getActivity()).getPageType();
                Intent i = new Intent();
                // Only the exact value "3" leads to MainActivity. Null, empty or any other value
                // goes to LoginActivity, and isEmpty is checked first so equals never runs on
                // null.
                if (!TextUtils.isEmpty(pageType) && pageType.equals("3")) {
                    i.setClass(getContext(), MainActivity.class);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                }
                startActivity(i);
                // Finishing the host keeps Back on the new screen from returning to these pages.
                getActivity().finish();
            }
        });

    }
}
