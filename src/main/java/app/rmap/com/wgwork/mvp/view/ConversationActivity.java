/*
 * Shows the conversation layout under a titled toolbar whose left button closes the page, doing
 * all setup in onCreate on a plain AppCompatActivity.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ConversationActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        // Binding must follow setContentView so the toolbar can be found, and it must come before
        // the toolbar calls below.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.message_title));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }
}
