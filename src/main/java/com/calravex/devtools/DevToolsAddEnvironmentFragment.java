/*
 * Dev tools screen for entering a custom server environment. onCreateView inflates the form, binds
 * its four EditText fields through ButterKnife and installs a toolbar with an Up button and a save
 * menu. When the save item is chosen, saveEnvironment checks each field in turn, stops at the
 * first empty or invalid one with a message, and otherwise stores a DevToolsEnvironment marked
 * custom in CSPreferences and goes back. The host activity is cached in onResume and used by the
 * menu handlers.
 */
package com.calravex.devtools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.CalraVexActivity;
import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.util.CSPreferences;

public class DevToolsAddEnvironmentFragment extends Fragment {

    @BindView(R.id.serverNameEditText)
    EditText serverNameEditText;

    @BindView(R.id.serverURLEditText)
    EditText serverURLEditText;

    @BindView(R.id.apiKeyEditText)
    EditText apiKeyEditText;

    @BindView(R.id.clientNameEditText)
    EditText clientNameEditText;

    private CalraVexActivity activity;

    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static DevToolsAddEnvironmentFragment newInstance() {
        Bundle args = new Bundle();
        DevToolsAddEnvironmentFragment fragment = new DevToolsAddEnvironmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devtools_addenv, container, false);
        // Fills the @BindView fields from the inflated view; they stay null until this runs, so
        // saveEnvironment depends on onCreateView having completed.
        ButterKnife.bind(this, view);

        configureToolbar(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set only here, so the menu handlers and saveEnvironment need onResume to have run; a
        // host that isn't a CalraVexActivity throws ClassCastException.
        activity = (CalraVexActivity) getActivity();
    }

    private void configureToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        getActivity().setTitle(getString(R.string.add_new_environment));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without this the framework does not call onCreateOptionsMenu, so the save item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by the activity or other fragments so only this screen's save menu
        // shows.
        menu.clear();
        inflater.inflate(R.menu.edit_profile_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_save_changes:
                saveEnvironment();
                return true;
            // The Up arrow enabled in configureToolbar arrives as android.R.id.home and is handled
            // like Back.
            case android.R.id.home:
                activity.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void saveEnvironment() {
        // Checks run in field order and return at the first failure, so one message shows per save
        // attempt.
        if (serverNameEditText.getText().length() == 0) {
            activity.showMessage(getString(R.string.validation_servername_error_msg));
            return;
        }

        // Rejects an empty URL or one URLUtil does not accept, such as example.com with no scheme.
        if (serverURLEditText.getText().length() == 0 ||
                !URLUtil.isValidUrl(serverURLEditText.getText().toString())) {
            activity.showMessage(getString(R.string.validation_serverurl_error_msg));
            return;
        }

        if (apiKeyEditText.getText().length() == 0) {
            activity.showMessage(getString(R.string.validation_apikey_error_msg));
            return;
        }

        if (clientNameEditText.getText().length() == 0) {
            activity.showMessage(getString(R.string.validation_apikey_error_msg));
            return;
        }

        String url = serverURLEditText.getText().toString();
        if (!url.endsWith("/")) {
            url = url + "/";
        }

        DevToolsEnvironment env = new DevToolsEnvironment();
        env.setName(serverNameEditText.getText().toString());
        env.setUrl(url);
        env.setKey(apiKeyEditText.getText().toString());
        env.setClientName(clientNameEditText.getText().toString());
        env.setCustom(true);
        CSPreferences.addCustomEnvironment(env);

        // The screen is left only after the environment is stored; on a validation failure the
        // user stays on the form.
        activity.onBackPressed();
    }

}
