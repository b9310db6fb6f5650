package example;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;
import resource.ResourceManager;

/**
 * Programma di esempio: mostra la vista example.Main con il testo dato da riga di comando.
 */
public class Demo extends Application {

  /**
   * Mostra la vista example.Main con il testo dei parametri.
   */
  @Override
  public void start(Stage stage) throws Exception {
    // The scene needs the loaded view before the controller text is set.
    stage.setScene(new Scene(ResourceManager.getResource("example.Main")));
    // Raw parameters joined by spaces, e.g. args a b show "a b".
    ResourceManager.getController("example.Main", MainController.class)
        .setText(String.join(" ", getParameters().getRaw()));
    // Shown last, so the window opens with its text already set.
    stage.show();
  }

  /**
   * Avvia l'esempio.
   *
   * @param args Testo da mostrare
   */
  public static void main(String[] args) {
    launch(args);
  }
}
