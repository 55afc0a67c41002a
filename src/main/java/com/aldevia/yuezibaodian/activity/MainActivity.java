/*
 * Hosts four tab fragments in one container and marks the button of the shown tab as selected.
 */
package com.aldevia.yuezibaodian.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldevia.yuezibaodian.R;

/**
 * 主界面: the four tabs, switched by the tab bar at the bottom.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Index i here is the tab that showTab(i) builds, so this order must match the chain in
     * showTab.
     */
    private static final int[] TAB_BUTTONS = {R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab3, R.id.btn_tab4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            final int tab = i;
            findViewById(TAB_BUTTONS[i]).setOnClickListener(v -> showTab(tab));
        }
        // On recreation the fragment manager restores the previous tab, so tab 0 is shown only on
        // a fresh start.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void showTab(int tab) {
        // Each tap builds a new fragment, even for the tab already shown; any index above 2 gives
        // Tab4Fragment.
        Fragment fragment = tab == 0 ? new Tab1Fragment() : tab == 1 ? new Tab2Fragment() : tab == 2 ? new Tab3Fragment() : new Tab4Fragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_tab_content, fragment).commit();
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            findViewById(TAB_BUTTONS[i]).setSelected(i == tab);
        }
    }
}
