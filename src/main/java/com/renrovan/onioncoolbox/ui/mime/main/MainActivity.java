/*
 * Hosts four tab fragments in a ViewPager2 and keeps the pager in step with four radio buttons.
 * radiobuttons and mFragmentList are filled in the same order, so a list index equals a page
 * position, which both the page callback and the shared check listener rely on. A checked button
 * jumps the pager without animation, and a selected page checks its button with the listener
 * detached so the two do not call each other. binding is cast to ActivityMainBinding on each use
 * because the base class is used as a raw type.
 */
package com.renrovan.onioncoolbox.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.NetworkStateView;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.renrovan.onioncoolbox.databinding.ActivityMainBinding;
import com.renrovan.onioncoolbox.ui.mime.main.fra.MyMainFragment;
import com.renrovan.onioncoolbox.ui.mime.main.fra.OneMainFragment;
import com.renrovan.onioncoolbox.ui.mime.main.fra.ThreeMainFragment;
import com.renrovan.onioncoolbox.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NetworkStateView {


    private OneMainFragment oneFra;

    private TwoMainFragment twoFra;

    private ThreeMainFragment threeFra;

    private MyMainFragment myFra;

    /**
     * Index i holds the button for page i; onPageSelected looks buttons up by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * The add order in initView fixes the page positions 0 to 3 that the check listener jumps to.
     */
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);

        // The adapter pages over mFragmentList. An offscreen limit of 3 keeps the other three of
        // the four pages alive, and disabling user input stops swipes, so pages change only
        // through the buttons.
        MainPager2Adapter pagerAdapter = new MainPager2Adapter(this
                , mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(pagerAdapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);

        // Check the matching tab without re-triggering the page switch
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                final RadioButton button = radiobuttons.get(position);
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                // Reattaching the shared listener lets later taps on this button switch pages
                // again.
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The ad manager is told about the main screen only after the pager and tabs are wired.
        AdManager.getInstance().onMainCreated(this);




    }

    /**
     * Shared by all four buttons and dispatched by view id. Events with isChecked false, as when a
     * button is unchecked, are ignored, so only the newly checked button moves the pager. For
     * example, checking rb_three calls setCurrentItem(2, false), which jumps to the third page
     * without a scroll animation.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0, false);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1, false);
                        break;
                    case R.id.rb_three:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2, false);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3, false);
                        break;
                }
            }
        }
    };


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; no presenter is created for this screen.
        setDataBindingLayout(R.layout.activity_main);

    }

    @Override
    public void networkstateChange(boolean isAvaliable) {

    }

}
