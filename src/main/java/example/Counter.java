package example;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import resource.ResourceManager;

/**
 * Contatore: un pulsante che aggiunge uno al numero mostrato.
 */
public class Counter extends HBox {

  @FXML private Label value;
  private int count;

  /**
   * Carica FXML e CSS del contatore.
   */
  public Counter() {
    // Runs in the constructor so that value is injected before any click can reach increment.
    ResourceManager.initResource(this);
  }

  /**
   * Aggiunge uno al contatore.
   */
  @FXML private void increment() {
    // Pre-increment, so the first click shows 1; count wraps past Integer.MAX_VALUE.
    value.setText(String.valueOf(++count));
  }
}
