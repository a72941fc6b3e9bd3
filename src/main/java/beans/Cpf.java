package beans;

/**
 * Plain holder for one CPF record. The setters store values as given with no checks, so any string
 * field may stay null or hold any text.
 */
public class Cpf {
    private long id;
    /**
     * Key of the cadastro row this record refers to. It is zero until set, since a long field
     * defaults to zero.
     */
    private long id_cadastro;
    private String numero;
    private String protocolo;
    /**
     * Both dates are kept as text exactly as given, with no format or range enforced here.
     */
    private String dataemissao;
    private String dataexpedicao;
    private String eleitor; //Numero do título de eleitor

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the id_cadastro
     */
    public long getId_cadastro() {
        return id_cadastro;
    }

    /**
     * @param id_cadastro the id_cadastro to set
     */
    public void setId_cadastro(long id_cadastro) {
        this.id_cadastro = id_cadastro;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * @return the protocolo
     */
    public String getProtocolo() {
        return protocolo;
    }

    /**
     * @param protocolo the protocolo to set
     */
    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    /**
     * @return the dataemissao
     */
    public String getDataemissao() {
        return dataemissao;
    }

    /**
     * @param dataemissao the dataemissao to set
     */
    public void setDataemissao(String dataemissao) {
        this.dataemissao = dataemissao;
    }

    /**
     * @return the dataexpedicao
     */
    public String getDataexpedicao() {
        return dataexpedicao;
    }

    /**
     * @param dataexpedicao the dataexpedicao to set
     */
    public void setDataexpedicao(String dataexpedicao) {
        this.dataexpedicao = dataexpedicao;
    }

    /**
     * @return the eleitor
     */
    public String getEleitor() {
        return eleitor;
    }

    /**
     * @param eleitor the eleitor to set
     */
    public void setEleitor(String eleitor) {
        this.eleitor = eleitor;
    }
       
}
