/*
 * Tests ResourceManager against view files on disk: loadURL turns a dotted name into a path under
 * projectPath, getResource caches the loaded Parent and attaches its stylesheet, getController
 * casts the view's controller, and initResource fills a custom control from its own FXML.
 */
package resource;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javafx.fxml.FXML;
import javafx.scene.Parent;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class ResourceManagerTest {

  /** Controller della vista test.View. */
  public static class Controller {
    @FXML Text text;
  }

  /** Controllo personalizzato caricato dal proprio FXML. */
  static class Box extends VBox {
    @FXML Text text;
    /**
     * As a field initializer this runs during construction; text has no initializer, so the
     * injected node is kept.
     */
    boolean loaded = ResourceManager.initResource(this);
  }

  /** Controlla che il primo foglio di stile sia un file esistente. */
  private static void assertStylesheet(Parent node) throws IOException {
    // Only the first stylesheet is checked, and a node with none makes get(0) throw.
    assertTrue(new File(new URL(node.getStylesheets().get(0)).getPath()).isFile());
  }

  @Test
  void loadURLFollowsElementName() {
    String root = ResourceManager.projectPath();
    // Dots become folders and the type supplies folder and extension, so "a.b.Name" maps to
    // fxml/a/b/Name.fxml.
    assertEquals(new File(root, "fxml/a/b/Name.fxml"),
        new File(ResourceManager.loadURL(ResourceType.FXML, "a.b.Name").getPath()));
    assertEquals(new File(root, "css/a/b/Name.css"),
        new File(ResourceManager.loadURL(ResourceType.CSS, "a.b.Name").getPath()));
  }

  @Test
  void getResourceLoadsOnceWithStylesheet() throws IOException {
    Parent view = ResourceManager.getResource("test.View");
    // The same instance comes back, so the view is loaded once.
    assertSame(view, ResourceManager.getResource("test.View"));
    assertStylesheet(view);
    assertThrows(IOException.class, () -> ResourceManager.getResource("test.Missing"));
  }

  @Test
  void getControllerGivesFilledController() throws IOException {
    assertEquals("view", ResourceManager.getController("test.View", Controller.class).text.getText());
    // The controller is not a String, so the cast fails.
    assertThrows(ClassCastException.class,
        () -> ResourceManager.getController("test.View", String.class));
  }

  @Test
  void initResourceBuildsCustomControl() throws IOException {
    Box box = new Box();
    assertTrue(box.loaded);
    assertSame(box.text, box.getChildren().get(0));
    assertEquals("box", box.text.getText());
    assertStylesheet(box);
    // A missing resource yields false instead of an exception.
    assertFalse(ResourceManager.initResource(new VBox(), "test.Missing", true));
  }
}
