package com.cydezo.eservices.fragment;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.cydezo.eservices.AppGraph;

/**
 * Base of LogTrackFragment, written by hand in the form Hilt generates: injects the fragment through the
 * app's graph when it is attached, and builds its view models with the graph's factory.
 */
public abstract class Hilt_LogTrackFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    AppGraph.of(context).injectLogTrackFragment((LogTrackFragment) this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppGraph.of(requireContext()).viewModelFactory();
  }
}
