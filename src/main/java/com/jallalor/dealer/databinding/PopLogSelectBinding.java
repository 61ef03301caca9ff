/*
 * Wraps the pop_log_select view tree: a LinearLayout root holding one RecyclerView. Either inflate
 * overload creates the tree and hands its root to bind. bind locates the RecyclerView and returns
 * the binding, or reports the missing ID through a NullPointerException.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class PopLogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryContent;

  private PopLogSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryContent) {
    this.rootView = rootView;
    this.ryContent = ryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false so that it returns this layout's root, not parent. Any
    // attaching is done afterwards by addView, which needs parent.
    View root = inflater.inflate(R.layout.pop_log_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // A view of another type under this ID fails the assignment with ClassCastException. Only a
      // null result reaches the check below.
      RecyclerView ryContent = rootView.findViewById(R.id.ry_content);
      if (ryContent == null) {
        id = R.id.ry_content;
        break missingId;
      }
      // findViewById searches rootView and all of its descendants, so ry_content may sit at any
      // depth. The root itself must still be a LinearLayout for the cast.
      return new PopLogSelectBinding((LinearLayout) rootView, ryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
