package com.calravex.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calravex.sdk.model.PersonalLoan;
import com.calravex.ui.fragments.PLDetailOverviewFragment;

import java.util.List;

/**
 * One page per personal loan, each showing the loan's overview (PLDetailOverviewFragment). The
 * page position and page name are taken in the caller's form; the overview pages don't use them.
 */
public class LoanCardPagerAdapter extends FragmentStatePagerAdapter {

    private final List<PersonalLoan> loans;

    public LoanCardPagerAdapter(FragmentManager fm, List<PersonalLoan> loans, String pagePosition, String pageName) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.loans = loans;
    }

    @Override
    public int getCount() {
        return loans != null ? loans.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable(PLDetailOverviewFragment.personalLoanKey, loans.get(position));
        Fragment fragment = new PLDetailOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
