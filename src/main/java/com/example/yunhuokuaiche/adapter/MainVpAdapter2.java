package com.example.yunhuokuaiche.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The driver home's order pages with their tab titles; pages reload as in MainVpAdapter.
 */
public class MainVpAdapter2 extends MainVpAdapter {

    public MainVpAdapter2(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm, fragments, titles);
    }
}
