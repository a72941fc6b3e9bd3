package beans;

/**
 * Plain holder for one cadastro (person) record, in the column order of the cadastro table.
 * Dates are kept as text exactly as given.
 */
public class Cadastro {

    private long id;
    private String nome;
    private String mae;
    private String pai;
    private String datanascimento;
    private String telefone;
    private String celular;
    private String email;
    private String endereco;
    private String numero;
    private String complemento;
    private String cidade;
    private String estado;
    private String cep;
    private String datacadastro;

    public Cadastro(long id, String nome, String mae, String pai, String datanascimento,
            String telefone, String celular, String email, String endereco, String numero,
            String complemento, String cidade, String estado, String cep, String datacadastro) {
        this.id = id;
        this.nome = nome;
        this.mae = mae;
        this.pai = pai;
        this.datanascimento = datanascimento;
        this.telefone = telefone;
        this.celular = celular;
        this.email = email;
        this.endereco = endereco;
        this.numero = numero;
        this.complemento = complemento;
        this.cidade = cidade;
        this.estado = estado;
        this.cep = cep;
        this.datacadastro = datacadastro;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @return the mae
     */
    public String getMae() {
        return mae;
    }

    /**
     * @return the pai
     */
    public String getPai() {
        return pai;
    }

    /**
     * @return the datanascimento
     */
    public String getDatanascimento() {
        return datanascimento;
    }

    /**
     * @return the telefone
     */
    public String getTelefone() {
        return telefone;
    }

    /**
     * @return the celular
     */
    public String getCelular() {
        return celular;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return the endereco
     */
    public String getEndereco() {
        return endereco;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @return the complemento
     */
    public String getComplemento() {
        return complemento;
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

    /**
     * @return the cep
     */
    public String getCep() {
        return cep;
    }

    /**
     * @return the datacadastro
     */
    public String getDatacadastro() {
        return datacadastro;
    }
}
