// Stand-in (stubs/): another shrunk name of the photo-picker contract (PickVisualMedia), taking the shrunk request type j_2.
package contracts;

/** Launched with an androidx.activity.result.j_2 request; answers the chosen Uri or null. */
public class GameStateListener extends contract.ImagePickerContract {
}
