// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the callback an init
// process hands on.
package callbacks;

public interface InitCallback {
    config.ClientConfig provideClientConfig();

    void onInit();
}
