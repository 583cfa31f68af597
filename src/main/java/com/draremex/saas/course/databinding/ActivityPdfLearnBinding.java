/*
 * Declares the binding type for the activity_pdf_learn layout. It holds the same kinds of views as
 * the plain PDF layout, plus a learnTime text view and the ConstraintLayout named title, all as
 * public fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using that layout id. Overloads without a component fall back to the
 * default one.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.draremex.saas.course.R;
import com.draremex.saas.course.download.widght.DownloadPDFButton;

public abstract class ActivityPdfLearnBinding extends ViewDataBinding {

  @NonNull
  public final View bg;

  @NonNull
  public final DownloadPDFButton btnDownloadPdf;

  @NonNull
  public final AppCompatImageView btnDownloadPdfDone;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * This text view is found in this layout and not in activity_pdf, which is the main difference
   * between the two bindings.
   */
  @NonNull
  public final AppCompatTextView learnTime;

  /**
   * The PDF viewer comes from the barteksc pdfviewer library.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is a container layout rather than text; the title text itself is held by tvTitle.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view parameters follow alphabetical field order, and each one is stored unchanged in its
   * matching field.
   */
  public ActivityPdfLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, DownloadPDFButton btnDownloadPdf, AppCompatImageView btnDownloadPdfDone,
      AppCompatImageButton imgBack, AppCompatTextView learnTime, PDFView pdfView,
      ProgressBar progressBar, ConstraintLayout title, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnDownloadPdfDone = btnDownloadPdfDone;
    this.imgBack = imgBack;
    this.learnTime = learnTime;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPdfLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ActivityPdfLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_learn, null, false, component);
  }

  @Deprecated()
  @NonNull
  public static ActivityPdfLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added under root as it is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_learn, root, attachToRoot, component);
  }

  public static ActivityPdfLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ActivityPdfLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this layout's binding type.
    return (ActivityPdfLearnBinding)ViewDataBinding.bind(component, view, R.layout.activity_pdf_learn);
  }
}
