/*
 * Fragment base that hands out a wrapped context and injects itself as an XmlHomeFragment the
 * first time it attaches. Both onAttach overloads build the wrapping context lazily and then
 * inject once, guarded by the injected flag. The component manager behind generatedComponent is
 * created on first use under componentLock with double-checked locking. getContext, the layout
 * inflater and the view-model factory all go through these wrappers.
 */
package app.hilt.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;

import components.ComponentSource;

import contextfix.ContextFlags;

import injection.FragmentInjection;
import injection.ViewInjection;

import viewmodels.FragmentFactories;

/** Base fragment that injects {@link XmlHomeFragment} once it is attached. */
public abstract class InjectableFragment extends Fragment implements ComponentSource {

  // Context wrapper handed out by getContext(); created lazily.
  public ViewInjection.FragmentContext componentContext;

  /**
   * Set from the host context when the wrapper is first built; when true, getContext returns the
   * wrapper even while super.getContext() is null.
   */
  public boolean usesHostContext;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentInjection componentManager;

  public final Object componentLock = new Object();

  public InjectableFragment() {
  }

  public InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks the superclass callback as handled.
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    StateChecks.checkState(
            componentContext == null
                    || FragmentInjection.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((HomeInjector) generatedComponent()).injectXmlHomeFragment((XmlHomeFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, unless the host context is in use, there is no context to wrap, so callers
    // get null.
    if (super.getContext() == null && !usesHostContext) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentInjection(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a FragmentContext that wraps the original inflater
    // and is tied to this fragment.
    return layoutInflater.cloneInContext(new ViewInjection.FragmentContext(layoutInflater, this));
  }

  // Injection runs only on the first attach.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((HomeInjector) generatedComponent()).injectXmlHomeFragment((XmlHomeFragment) this);
    }
  }

  public final void initializeComponentContext() {
    // The wrapper is built only once and later attaches reuse it, which is why onAttach(Activity)
    // rejects a different activity.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewInjection.FragmentContext(context, this);
      usesHostContext = ContextFlags.usesHostContext(super.getContext());
    }
  }

  public boolean injected = false;

}
