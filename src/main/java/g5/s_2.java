/*
 * Handles a finished PDF download for a YLPDFFragment and passes the result to a waiting
 * subscriber. invoke is a plain listener null check selected by kind d.
 */
package g5;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

public final class s_2 implements a5.q_2.a_2, YLNetworkUtil.OnDownloadPDF {

    public final int d;
    public final Object e;
    public final Object f;

    /**
     * onDownload needs e to be a YLPDFFragment and f an object that is both an rj.m_2 and a
     * dk.c_2.a_2.
     */
    public s_2(int kind, Object fragment, Object subscriber) {
        this.d = kind;
        this.e = fragment;
        this.f = subscriber;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.d) {
            case 0:
                b_2 listener = (b_2) obj;
                listener.getClass();
                return;
            default:
                b_2 defaultListener = (b_2) obj;
                defaultListener.getClass();
                return;
        }
    }

    @Override
    public final void onDownload(File file) {
        YLPDFFragment fragment = (YLPDFFragment) this.e;
        rj.m_2 subscriber = (rj.m_2) this.f;
        il.l_2.f(fragment, "this$0");
        il.l_2.f(subscriber, "$subscriber");
        il.l_2.f(file, "file");
        // The file is stored on the fragment before the subscriber receives anything.
        fragment.pdfFile = file;
        ((dk.c_2.a_2) subscriber).c("file://" + file.getPath());
    }

}
