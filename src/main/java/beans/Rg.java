package beans;

/**
 * Plain holder for one RG request and the certificate it comes from. Dates are kept as text
 * exactly as given.
 */
public class Rg {

    private long id;
    private long id_cadastro;
    private String numero;
    private String protocolo;
    private String dataemissao;
    private String dataexpedicao;
    private String certidao;
    private String cert_numero;
    private String livro;
    private String folha;
    private String cartorio;
    private String cidade;
    private String estado;

    public Rg(long id, long id_cadastro, String numero, String protocolo, String dataemissao,
            String dataexpedicao, String certidao, String cert_numero, String livro, String folha,
            String cartorio, String cidade, String estado) {
        this.id = id;
        this.id_cadastro = id_cadastro;
        this.numero = numero;
        this.protocolo = protocolo;
        this.dataemissao = dataemissao;
        this.dataexpedicao = dataexpedicao;
        this.certidao = certidao;
        this.cert_numero = cert_numero;
        this.livro = livro;
        this.folha = folha;
        this.cartorio = cartorio;
        this.cidade = cidade;
        this.estado = estado;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the id_cadastro
     */
    public long getId_cadastro() {
        return id_cadastro;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @return the protocolo
     */
    public String getProtocolo() {
        return protocolo;
    }

    /**
     * @return the dataemissao
     */
    public String getDataemissao() {
        return dataemissao;
    }

    /**
     * @return the dataexpedicao
     */
    public String getDataexpedicao() {
        return dataexpedicao;
    }

    /**
     * @return the certidao
     */
    public String getCertidao() {
        return certidao;
    }

    /**
     * @return the cert_numero
     */
    public String getCert_numero() {
        return cert_numero;
    }

    /**
     * @return the livro
     */
    public String getLivro() {
        return livro;
    }

    /**
     * @return the folha
     */
    public String getFolha() {
        return folha;
    }

    /**
     * @return the cartorio
     */
    public String getCartorio() {
        return cartorio;
    }

    /**
     * @return the cidade
     */
    public String getCidade() {
        return cidade;
    }

    /**
     * @return the estado
     */
    public String getEstado() {
        return estado;
    }
}
