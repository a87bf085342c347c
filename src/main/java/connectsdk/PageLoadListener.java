package connectsdk;

/** Told once, when the Connect page has fully loaded. */
public interface PageLoadListener {
    void onPageLoaded();
}
