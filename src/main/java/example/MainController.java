package example;

import javafx.fxml.FXML;
import javafx.scene.control.Label;

/**
 * Controller della vista example.Main.
 */
public class MainController {

  @FXML private Label label;

  /**
   * Imposta il testo dell'etichetta.
   *
   * @param text Testo da mostrare
   */
  public void setText(String text) {
    // label is set only by FXML loading; before that, this throws NullPointerException.
    label.setText(text);
  }
}
