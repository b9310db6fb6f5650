package resource;

/**
 * Tipi di risorsa, con cartella ed estensione dei loro file.
 */
public enum ResourceType {

  /**
   * Folder and extension build paths, e.g. FXML with a.b.Name gives fxml/a/b/Name.fxml.
   */
  FXML("fxml", "fxml"),
  CSS("css", "css");

  private final String folder;
  private final String extension;

  ResourceType(String folder, String extension) {
    this.folder = folder;
    this.extension = extension;
  }

  /**
   * @return Cartella della risorsa
   */
  public String getFolder() {
    return folder;
  }

  /**
   * @return Estensione della risorsa
   */
  public String getExtension() {
    return extension;
  }
}
