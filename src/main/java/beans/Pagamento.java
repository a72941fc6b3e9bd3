package beans;

/**
 * Plain holder for one payment. The setters store values as given with no checks, and unset
 * strings stay null.
 */
public class Pagamento {
    
    private long id;
    /**
     * Key of the cadastro row the payment refers to. It is zero until set.
     */
    private long id_cadastro;
    private String codigo_usuario;
    private String servico;
    /**
     * The amount is text, so no rounding or arithmetic happens here and callers must parse it
     * themselves.
     */
    private String valor;
    private String vencimento;
    private String datapago;
    /**
     * The paid date and the pending flag are both free text, and nothing here keeps them
     * consistent with each other.
     */
    private String pendente;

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
     * @return the codigo_usuario
     */
    public String getCodigo_usuario() {
        return codigo_usuario;
    }

    /**
     * @param codigo_usuario the codigo_usuario to set
     */
    public void setCodigo_usuario(String codigo_usuario) {
        this.codigo_usuario = codigo_usuario;
    }

    /**
     * @return the servico
     */
    public String getServico() {
        return servico;
    }

    /**
     * @param servico the servico to set
     */
    public void setServico(String servico) {
        this.servico = servico;
    }

    /**
     * @return the valor
     */
    public String getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * @return the vencimento
     */
    public String getVencimento() {
        return vencimento;
    }

    /**
     * @param vencimento the vencimento to set
     */
    public void setVencimento(String vencimento) {
        this.vencimento = vencimento;
    }

    /**
     * @return the datapago
     */
    public String getDatapago() {
        return datapago;
    }

    /**
     * @param datapago the datapago to set
     */
    public void setDatapago(String datapago) {
        this.datapago = datapago;
    }

    /**
     * @return the pendente
     */
    public String getPendente() {
        return pendente;
    }

    /**
     * @param pendente the pendente to set
     */
    public void setPendente(String pendente) {
        this.pendente = pendente;
    }
}
