/*
 * Shows a list of environments in a RecyclerView: defaults parsed from a JSON element held in
 * CSPreferences, followed by custom environments also stored there, with the selected one marked
 * by a check image. Tapping a row saves its name as the selected environment and asks
 * DevToolsActivity to close the app. onCreateView parses the defaults and builds the adapter over
 * the shared allDevToolsEnvironments list. onResume refills that list in place, so entries added
 * on the add-environment screen show up on return. The toolbar's up button goes back, and its add
 * item opens DevToolsAddEnvironmentFragment on the back stack.
 */
package com.calravex.devtools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.util.CSPreferences;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DevToolsEnvironmentFragment extends Fragment {

  /**
   * Reassigned in onCreateView with the parsed list; updateEnvironmentList copies it into the
   * front of allDevToolsEnvironments.
   */
  private List<DevToolsEnvironment> defaultDevToolsEnvironments = new ArrayList<>();
  /**
   * The adapter holds this same list object, so it must be changed in place (clear/addAll) rather
   * than reassigned for the adapter to see new rows.
   */
  private List<DevToolsEnvironment> allDevToolsEnvironments = new ArrayList<>();
  /**
   * Assigned in onResume and used by the up button in onOptionsItemSelected.
   */
  private BaseActivity activity;
  private EnvironmentsAdapter adapter;

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private Unbinder unbinder;

  /**
   * Installs the layout's toolbar as the support action bar with an up arrow. The host must be an
   * AppCompatActivity. setHasOptionsMenu is what makes onCreateOptionsMenu and
   * onOptionsItemSelected run for this fragment.
   */
  private void configureToolbar(View view) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    getActivity().setTitle(getString(R.string.dev_tools_title));
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    setHasOptionsMenu(true);
  }

  public static DevToolsEnvironmentFragment newInstance() {
    Bundle args = new Bundle();

    DevToolsEnvironmentFragment fragment = new DevToolsEnvironmentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The host is cast to DevToolsActivity, and the add screen goes on the back stack so back
   * returns here and onResume reloads the list.
   */
  private void openAddEnvironment() {
    ((DevToolsActivity) getActivity()).replaceAddToBackStackFragment(
        DevToolsAddEnvironmentFragment.newInstance());
  }

  /**
   * Defaults come first, then custom entries. For example, 3 defaults and 2 custom entries give 5
   * rows, with the custom ones at positions 3 and 4. The adapter must already exist, which holds
   * because onCreateView runs before onResume.
   */
  private void updateEnvironmentList() {
    allDevToolsEnvironments.clear();
    allDevToolsEnvironments.addAll(defaultDevToolsEnvironments);
    allDevToolsEnvironments.addAll(CSPreferences.getCustomEnvironments());
    adapter.notifyDataSetChanged();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first leaves add_item_menu's items as the only ones in the menu.
    menu.clear();
    inflater.inflate(R.menu.add_item_menu, menu);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_devtools_environment, container, false);
    // Binding fills recyclerView, which is used below. The returned Unbinder is released in
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    configureToolbar(view);
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // DevToolsEnvironment objects instead of generic maps.
    Type token = new TypeToken<ArrayList<DevToolsEnvironment>>() {
    }.getType();
    JsonElement list = CSPreferences.getEnvironmentsJSON();
    defaultDevToolsEnvironments = new GsonBuilder().create().fromJson(list, token);
    // Read once per view creation; the adapter compares each row name against it.
    String selectedEnvironment = CSPreferences.getSelectedEnvironment();

    // allDevToolsEnvironments is still empty at this point; rows appear once onResume fills it.
    adapter =
        new EnvironmentsAdapter(getContext(), allDevToolsEnvironments, selectedEnvironment, new EnvironmentsAdapterCallback() {
      @Override public void onTap(DevToolsEnvironment devToolsEnvironment) {
        // The selection is stored by name, and rows are matched to it by name.
        CSPreferences.setSelectedEnvironment(devToolsEnvironment.getName());
        // The selected environment takes effect once the app is closed
        ((DevToolsActivity) getActivity()).closeApp();
      }
    });

    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(getActivity().getApplicationContext());
    recyclerView.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(),
        DividerItemDecoration.VERTICAL));
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);

    return view;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home:
        activity.onBackPressed();
        return true;
      case R.id.action_add_item:
        openAddEnvironment();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onResume() {
    super.onResume();
    activity = (BaseActivity) getActivity();

    updateEnvironmentList();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Detaching the adapter before unbinding drops the RecyclerView's link to the adapter, whose
    // callback refers back to this fragment.
    recyclerView.setAdapter(null);
    unbinder.unbind();
  }

  /**
   * Renders one row per environment from the list it was given, and reports taps through the
   * callback.
   */
  public class EnvironmentsAdapter
      extends RecyclerView.Adapter<EnvironmentsAdapter.MyViewHolder> {
    private Context context;
    private List<DevToolsEnvironment> devToolsEnvironments;
    private String selectedEnvironment;
    private EnvironmentsAdapterCallback callback;

    public class MyViewHolder extends RecyclerView.ViewHolder {

      /**
       * Filled by ButterKnife.bind in the constructor, which uses the matching
       * MyViewHolder_ViewBinding class.
       */
      @BindView(R.id.nameTextView) TextView nameTextView;
      @BindView(R.id.urlTextView) TextView urlTextView;
      @BindView(R.id.clientNameTextView) TextView clientNameTextView;
      @BindView(R.id.checkImageView) ImageView checkImageView;
      @BindView(R.id.cashURLTextView) TextView cashURLTextView;
      @BindView(R.id.plaidURLTextView) TextView plaidURLTextView;

      public MyViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }

    public EnvironmentsAdapter(Context context,
        List<DevToolsEnvironment> devToolsEnvironments, String selectedEnvironment, EnvironmentsAdapterCallback callback) {
      this.context = context;
      this.devToolsEnvironments = devToolsEnvironments;
      this.selectedEnvironment = selectedEnvironment;
      this.callback = callback;
    }

    @Override public EnvironmentsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_devtools_environment, parent, false);
      return new EnvironmentsAdapter.MyViewHolder(itemView);
    }

    @Override public void onBindViewHolder(EnvironmentsAdapter.MyViewHolder holder, int position) {

      DevToolsEnvironment devToolsEnvironment = devToolsEnvironments.get(position);
      holder.nameTextView.setText(devToolsEnvironment.getName());
      holder.urlTextView.setText(devToolsEnvironment.getUrl());
      // The cash and plaid lines are fixed text, the same for every row.
      holder.clientNameTextView.setText("Client Name: " + devToolsEnvironment.getClientName());
      holder.cashURLTextView.setText("Cash URL: Same as in Cash Tab for the environment");
      holder.plaidURLTextView.setText("Plaid URL: Same as in Cash Tab for the environment");

      // The match ignores case, so a row named "Staging" is checked when the selection is
      // "staging".
      if (devToolsEnvironment.getName().equalsIgnoreCase(selectedEnvironment)) {
        holder.checkImageView.setVisibility(View.VISIBLE);
      } else {
        holder.checkImageView.setVisibility(View.GONE);
      }

      // Both branches set all three colors because holders are recycled; setting them only for
      // custom rows would leave blue text on a reused default row.
      if (devToolsEnvironment.isCustom()) {
        holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.default_blue_text));
        holder.urlTextView.setTextColor(ContextCompat.getColor(context, R.color.default_blue_text));
        holder.clientNameTextView.setTextColor(ContextCompat.getColor(context, R.color.default_blue_text));
      } else {
        holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.default_black_text));
        holder.urlTextView.setTextColor(ContextCompat.getColor(context, R.color.lightgrey_textcolor_60));
        holder.clientNameTextView.setTextColor(ContextCompat.getColor(context, R.color.lightgrey_textcolor_60));
      }

      // A new listener on each bind captures the environment bound on that pass, so a recycled
      // holder reports the item it currently shows.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          callback.onTap(devToolsEnvironment);
        }
      });
    }

    @Override public int getItemCount() {
      return devToolsEnvironments.size();
    }

    /**
     * Replaces the list reference. After this call, updateEnvironmentList's edits to
     * allDevToolsEnvironments reach the adapter only if that same list was passed.
     */
    public void updateDevToolsList(List<DevToolsEnvironment> devToolsEnvironments) {
      this.devToolsEnvironments = devToolsEnvironments;
      this.notifyDataSetChanged();
    }
  }

  /**
   * Receives the environment of the tapped row.
   */
  public interface EnvironmentsAdapterCallback {
    void onTap(DevToolsEnvironment devToolsEnvironment);
  }
}
