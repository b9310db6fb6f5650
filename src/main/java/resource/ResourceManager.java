package resource;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.util.Pair;

/**
 * Classe utilizzata per il caricamento di risorse FXML e CSS.
 */
public abstract class ResourceManager {

	  /* 
	   * FIELDS
	   */
	  private static String resourcePath = "src.main.resources";
	  /**
	   * Each element is loaded once, and the same node and controller are returned afterwards.
	   */
	  private static final HashMap<String, Pair<Parent, Object>> resources = new HashMap<>();

	  /* 
	   * METHODS
	   */

	  /**
	   * Partendo dal root di compilazione, restituisce il percorso di resourcePath.
	   * 
	   * @return Percorso chiave
	   */
	  public static String projectPath() {
	    // The separator is quoted because a bare "\" would act as an escape in a replacement
	    // string.
	    String separator = Matcher.quoteReplacement(File.separator);
	    // If no class-path root is found, the path is built from the working directory instead.
	    URL root = ClassLoader.getSystemClassLoader().getResource(".");
	    if(root == null)
	      return File.separator + System.getProperty("user.dir") + 
	             File.separator + resourcePath.replace(".", File.separator);
	    // Both slash kinds become the platform separator so that one pattern can match on every
	    // OS.
	    String path = root.getPath().replaceAll("[\\\\/]", separator);
	    // This matches only the last folder of the class-path root, and only if its name has word
	    // characters alone. For example, "/home/u/app/bin/" becomes
	    // "/home/u/app/src/main/resources".
	    String sequence = separator + "(\\w+)" + separator + "$";
	    return path.replaceAll(sequence, 
	            separator + resourcePath.replace(".", separator));
	  }

	  /**
	   * Permette di specificare il percorso delle risorse.
	   *
	   * @param folders Cartelle delle risorse
	   */
	  public static void setResourcePath(String... folders) {
	    // Folder names are joined with dots and split back into folders later, so a dot inside a
	    // name also becomes a folder break.
	    resourcePath = String.join(".", folders);
	  }

	  /**
	   * Carica un collegamento con la risorsa.
	   * 
	   * @param type Tipo risorsa
	   * @param element Nome elemento
	   * @return URL risorsa
	   */
	  public static URL loadURL(ResourceType type, String element) {
	    URL url = null;
	    try {
	      // Dots in the element name become folders, so "view.Main" resolves to view/Main with the
	      // type's extension.
	      url = new URL(String.join(File.separator, "file://", projectPath(), type.getFolder(), 
	          element.replace('.', File.separatorChar)) + "." + type.getExtension());
	    } catch (MalformedURLException ex) {}
	    return url;
	  }

	  /**
	   * Carica una risorsa.
	   *
	   * @param element Nome elemento
	   * @throws IOException Errore durante il caricamento del file
	   */
	  public static Parent getResource(String element) throws IOException {
	    if(!resources.containsKey(element)) loadResource(element);
	    return resources.get(element).getKey();
	  }

	  /**
	   * Ritorna il controller di un elemento.
	   *
	   * @param element Nome elemento
	   * @return Controller relativo all'elemento
	   * @throws IOException Errore durante il caricamento del file
	   */
	  public static <T> T getController(String element, Class<T> targetClass) 
	      throws IOException, ClassCastException {
	    if(!resources.containsKey(element)) loadResource(element);
	    return targetClass.cast(resources.get(element).getValue());
	  }

	  /**
	   * Controlla e carica il file corrente.
	   *
	   * @param resource Oggetto da inizializzare
	   * @param element Nome elemento
	   * @return true se il caricamento è riuscito
	   */
	  public static boolean initResource(Parent resource, String element, boolean usePane) {
	    FXMLLoader loader = new FXMLLoader(loadURL(ResourceType.FXML, element));

	    loader.setController(resource);
	    // Without usePane, the FXML file defines its own root, and the resource acts only as its
	    // controller.
	    if(usePane) loader.setRoot(resource);

	    try {
	      loader.load();
	      resource.getStylesheets().add(loadURL(ResourceType.CSS, element).toExternalForm());
	      return true;
	    } catch (IOException ex) {
	      ex.printStackTrace();
	    }
	    return false;
	  }

	  /**
	   * Controlla e carica il file corrente.
	   *
	   * @param resource Oggetto da inizializzare
	   * @return true se il caricamento è riuscito
	   */
	  public static boolean initResource(Parent resource, boolean usePane) {
	    return initResource(resource, resource.getClass().getName(), usePane);
	  }

	  /**
	   * Controlla e carica il file corrente.
	   *
	   * @param resource Oggetto da inizializzare
	   * @return true se il caricamento è riuscito
	   */
	  public static boolean initResource(Parent resource) {
	    return initResource(resource, true);
	  }

	  /**
	   * Carica una risorsa dato il suo percorso.
	   *
	   * @param element Nome elemento
	   * @throws IOException Errore durante il caricamento del file
	   */
	  private static void loadResource(String element) throws IOException {
	    FXMLLoader loader = new FXMLLoader(loadURL(ResourceType.FXML, element));
	    Parent node = loader.load();

	    node.getStylesheets().add(loadURL(ResourceType.CSS, element).toExternalForm());
	    // The controller is stored next to its node, so getController returns the instance bound
	    // to that node.
	    resources.put(element, new Pair<>(node, loader.getController()));
	  }
	
}
