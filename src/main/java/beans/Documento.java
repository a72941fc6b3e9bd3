package beans;

/**
 * Plain holder for one documento record. The constructor takes isento, taxa, then tipo, as
 * DocumentoJDBC reads the columns.
 */
public class Documento {

    private long id;
    private String isento;
    private String taxa;
    private String tipo;

    public Documento(long id, String isento, String taxa, String tipo) {
        this.id = id;
        this.isento = isento;
        this.taxa = taxa;
        this.tipo = tipo;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the isento
     */
    public String getIsento() {
        return isento;
    }

    /**
     * @return the taxa
     */
    public String getTaxa() {
        return taxa;
    }

    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }
}
