/*
 * Abstract binding for search_fragment that holds one final reference for each view the layout
 * exposes by id: thirty-eight TextView keys (digits, letters A to Z, space and delete), two
 * EditTexts, a ProgressBar and a RecyclerView. Every inflate and bind method goes through the base
 * ViewDataBinding, which returns the binding for R.layout.search_fragment. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component. The protected
 * constructor is the only place the fields are set, so the subclass must pass every view in
 * parameter order.
 */
package com.zalveTor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveTor.app.R;

/**
 * Binding for R.layout.search_fragment (TV search with the on-screen keyboard).
 * Fields are final and set only in the constructor, in the alphabetical order of the field names.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnA;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView btnC;

  @NonNull
  public final TextView btnD;

  /**
   * btnDelete sorts between btnD and btnE, so it is the 15th view parameter of the constructor,
   * not the last key.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnE;

  @NonNull
  public final TextView btnF;

  @NonNull
  public final TextView btnG;

  @NonNull
  public final TextView btnH;

  @NonNull
  public final TextView btnI;

  @NonNull
  public final TextView btnJ;

  @NonNull
  public final TextView btnK;

  @NonNull
  public final TextView btnL;

  @NonNull
  public final TextView btnM;

  @NonNull
  public final TextView btnN;

  @NonNull
  public final TextView btnO;

  @NonNull
  public final TextView btnP;

  @NonNull
  public final TextView btnQ;

  @NonNull
  public final TextView btnR;

  @NonNull
  public final TextView btnS;

  /**
   * btnSpace likewise sits between btnS and btnT, as the 31st view parameter.
   */
  @NonNull
  public final TextView btnSpace;

  @NonNull
  public final TextView btnT;

  @NonNull
  public final TextView btnU;

  @NonNull
  public final TextView btnV;

  @NonNull
  public final TextView btnW;

  @NonNull
  public final TextView btnX;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final TextView btnZ;

  /**
   * edSearch and searchEt are both EditTexts. Only their field names and ids tell them apart, so
   * keep each one paired with its own slot.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
      TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnA, TextView btnB,
      TextView btnC, TextView btnD, TextView btnDelete, TextView btnE, TextView btnF,
      TextView btnG, TextView btnH, TextView btnI, TextView btnJ, TextView btnK, TextView btnL,
      TextView btnM, TextView btnN, TextView btnO, TextView btnP, TextView btnQ, TextView btnR,
      TextView btnS, TextView btnSpace, TextView btnT, TextView btnU, TextView btnV, TextView btnW,
      TextView btnX, TextView btnY, TextView btnZ, EditText edSearch, ProgressBar progress,
      EditText searchEt, RecyclerView searchRv) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // All 38 keys share the TextView type, so a mixed-up argument would still compile and would
    // put one key's view in another key's field.
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnDelete = btnDelete;
    this.btnE = btnE;
    this.btnF = btnF;
    this.btnG = btnG;
    this.btnH = btnH;
    this.btnI = btnI;
    this.btnJ = btnJ;
    this.btnK = btnK;
    this.btnL = btnL;
    this.btnM = btnM;
    this.btnN = btnN;
    this.btnO = btnO;
    this.btnP = btnP;
    this.btnQ = btnQ;
    this.btnR = btnR;
    this.btnS = btnS;
    this.btnSpace = btnSpace;
    this.btnT = btnT;
    this.btnU = btnU;
    this.btnV = btnV;
    this.btnW = btnW;
    this.btnX = btnX;
    this.btnY = btnY;
    this.btnZ = btnZ;
    this.edSearch = edSearch;
    this.progress = progress;
    this.searchEt = searchEt;
    // searchRv is the last assignment; once the constructor returns, every field is fixed for the
    // life of the binding.
    this.searchRv = searchRv;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters for the layout's root view.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  /**
   * bind wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from search_fragment.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
