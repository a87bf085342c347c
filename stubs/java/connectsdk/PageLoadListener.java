// Stand-in for the Connect SDK's page-load listener (not served by any registry).
package connectsdk;

/** Told once, when the Connect page has fully loaded. */
public interface PageLoadListener {
    void onPageLoaded();
}
