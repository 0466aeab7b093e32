/*
 * Shows a two-page pager under a tab strip, with tab taps and page swipes kept in step by two
 * listeners. initView builds the tabs and pages and then places a banner, and onResume asks for
 * the page ad each time the fragment resumes.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.feisha.csjshzlgj.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.renrovan.onioncoolbox.databinding.FraMain02Binding;
import com.renrovan.onioncoolbox.ui.mime.two.ZipFragment;
import com.renrovan.onioncoolbox.ui.mime.two.unZipFragment;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BaseView> {
    /**
     * Tab titles by position; their order must match the order in which fragments are added in
     * initTabs, so the first title labels ZipFragment and the second unZipFragment.
     */
    private String[] mTitles = {"压缩", "记录"};
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;


    public TwoMainFragment() {

    }

    /**
     * 创建TwoMainFragment
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    /**
     * Tab taps move the pager without animation and page changes move the tab highlight, so either
     * control drives the other. The adapter is created once and emptied before the two pages are
     * added, so a second call still leaves two pages, not four.
     */
    private void initTabs() {
        binding.tl1.setTabData(mTitles);
        binding.tl1.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpTwo.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
        }
        v2Adapter.clearAllFragment();
        v2Adapter.addFragment(ZipFragment.newInstance("压缩包"));
        v2Adapter.addFragment(unZipFragment.newInstance("解压记录"));
        binding.vpTwo.setAdapter(v2Adapter);
        binding.vpTwo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip on the page reached by swiping.
                binding.tl1.setCurrentTab(position);
            }
        });
    }

    @Override
    public void initView() {
        initTabs();
        AdManager.getInstance().showBanner(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(),AdPosition.TWO);
    }
}
