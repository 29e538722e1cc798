/*
 * Shows a web page inside a full-screen dialog and reports whether the user accepted it.
 * onViewCreated loads a page whose file name comes from the name argument and hides the spinner
 * once the page shows or finishes. The dialog controller arrives through onDialogCreated and must
 * be set before onActivityCreated enables the confirm button. Confirm returns a bundle with TERMS
 * true, and discard returns TERMS false.
 */
package com.bank.sts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bank.sts.R;
import com.franmontiel.fullscreendialog.FullScreenDialogContent;
import com.franmontiel.fullscreendialog.FullScreenDialogController;

public class Terms_condition_Fragment extends Fragment implements FullScreenDialogContent {

    Unbinder unbinder;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private FullScreenDialogController dialogController;

    public Terms_condition_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.term_lay, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the empty default is the page name used in the path.
        String pageName = "";
        if (getArguments() != null) {
            pageName = getArguments().getString("name");
        }
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl("http://bankapp.example/" + pageName + ".html");
        // Both callbacks hide the progress bar. onPageCommitVisible can fire before loading ends,
        // so the spinner goes away as soon as content is drawn.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDialogCreated(FullScreenDialogController dialogController) {
        this.dialogController = dialogController;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // dialogController is set only by onDialogCreated, so this call needs that method to have
        // run first.
        dialogController.setConfirmButtonEnabled(true);
    }

    @Override
    public boolean onConfirmClick(FullScreenDialogController dialogController) {
        // The caller reads the TERMS flag to learn the user's choice.
        Bundle result = new Bundle();
        result.putBoolean("TERMS", true);
        dialogController.confirm(result);
        return true;
    }

    @Override
    public boolean onDiscardClick(FullScreenDialogController dialogController) {
        // Discards through the stored controller, then still sends a TERMS false result through
        // the controller passed in.
        this.dialogController.discard();
        Bundle result = new Bundle();
        result.putBoolean("TERMS", false);
        dialogController.confirm(result);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
