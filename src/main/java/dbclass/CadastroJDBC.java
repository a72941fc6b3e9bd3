/*
 * Maps cadastro rows to and from Cadastro objects with plain JDBC. Every method first takes the
 * connection shared through DbClass.getConnection, which opens it on the first call and hands back
 * the same one afterwards. None of these methods closes it, so it stays open until DbClass.close
 * is called. Writes bind values to numbered placeholders and judge success by the affected-row
 * count, while reads walk a ResultSet and build Cadastro objects from the columns by position.
 */
package dbclass;

import beans.Cadastro;

import classes.DbClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class CadastroJDBC implements CadastroDAO {

    /**
     * Holds the shared connection fetched at the start of each method; it is overwritten on every
     * call and never closed here.
     */
    private Connection con;

    @Override
    public Cadastro insert(Cadastro cadastro) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Inserindo as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("INSERT INTO cadastro (id, nome, mae, pai, datanascimento, telefone, celular, email, endereco, numero, complemento, cidade, estado, cep, datacadastro)"
                + " VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // Placeholders are numbered from 1 in the order of the INSERT column list, so adding or
        // reordering a column means renumbering every later setString; the id column takes a
        // literal NULL and has no placeholder, leaving its value to the database.
        stm.setString(1, cadastro.getNome());
        stm.setString(2, cadastro.getMae());
        stm.setString(3, cadastro.getPai());
        stm.setString(4, cadastro.getDatanascimento());
        stm.setString(5, cadastro.getTelefone());
        stm.setString(6, cadastro.getCelular());
        stm.setString(7, cadastro.getEmail());
        stm.setString(8, cadastro.getEndereco());
        stm.setString(9, cadastro.getNumero());
        stm.setString(10, cadastro.getComplemento());
        stm.setString(11, cadastro.getCidade());
        stm.setString(12, cadastro.getEstado());
        stm.setString(13, cadastro.getCep());
        stm.setString(14, cadastro.getDatacadastro());
        boolean check;
        // Try-with-resources on the existing statement closes it once executeUpdate returns or
        // throws.
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        // A positive row count means the row went in, and the same object comes back without its
        // id being updated from anything the database assigned; null signals that nothing was
        // written.
        if (check == true) {
            return cadastro;
        }
        return null;
    }

    @Override
    public Cadastro update(Cadastro cadastro) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Alterando as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("UPDATE cadastro SET nome = ?, mae = ?, "
                + " pai = ?, "
                + " datanascimento = ?, "
                + " telefone = ?, "
                + " celular = ?, "
                + " email = ?, "
                + " endereco = ?, "
                + " numero = ?, "
                + " complemento = ?, "
                + " cidade = ?, "
                + " estado = ?, "
                + " cep = ?, "
                + "datacadastro = ? WHERE id = ?");
        // Bindings follow the SET list from 1 to 14, and the id goes in slot 15 for the WHERE
        // clause.
        stm.setString(1, cadastro.getNome());
        stm.setString(2, cadastro.getMae());
        stm.setString(3, cadastro.getPai());
        stm.setString(4, cadastro.getDatanascimento());
        stm.setString(5, cadastro.getTelefone());
        stm.setString(6, cadastro.getCelular());
        stm.setString(7, cadastro.getEmail());
        stm.setString(8, cadastro.getEndereco());
        stm.setString(9, cadastro.getNumero());
        stm.setString(10, cadastro.getComplemento());
        stm.setString(11, cadastro.getCidade());
        stm.setString(12, cadastro.getEstado());
        stm.setString(13, cadastro.getCep());
        stm.setString(14, cadastro.getDatacadastro());
        stm.setLong(15, cadastro.getId());
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        // Null comes back when no row was reported changed, for instance when getId matches no
        // stored row.
        if (check == true) {
            return cadastro;
        }
        return null;
    }

    @Override
    public boolean delete(String nome) throws ClassNotFoundException, SQLException {
        con = DbClass.getConnection();
        //Deletar da tabela do banco de dados o cadastro que possui o nome correspondente da variável
        PreparedStatement stm = con.prepareStatement("DELETE FROM cadastro WHERE nome = ? LIMIT 1");
        // Matching is on the exact nome, and LIMIT 1 removes at most one row even when several
        // share the name; the result is true only when a row was deleted.
        stm.setString(1, nome);
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        return check;
    }

    @Override
    public List<Cadastro> findAll() throws SQLException, ClassNotFoundException {
        List<Cadastro> cadastros = new ArrayList<>();
        con = DbClass.getConnection();
        // A plain Statement is enough here because the query takes no parameters.
        Statement stm = con.createStatement();
        //Executar a busca de dados dentro da tabela do banco de dados
        ResultSet result = stm.executeQuery("SELECT * FROM cadastro");
        //Para cada usuário cadastrado na tabela do banco de dados, irá se criar um novo cadastro
        while (result.next()) {
            // Columns are read by position from SELECT *, so the constructor's fifteen arguments
            // must follow the table's column order, with id first as a long and the rest as
            // strings.
            Cadastro cadastro = new Cadastro(result.getLong(1),
                    result.getString(2),
                    result.getString(3),
                    result.getString(4),
                    result.getString(5),
                    result.getString(6),
                    result.getString(7),
                    result.getString(8),
                    result.getString(9),
                    result.getString(10),
                    result.getString(11),
                    result.getString(12),
                    result.getString(13),
                    result.getString(14),
                    result.getString(15));
            cadastros.add(cadastro);
        }
        // Closing the statement also closes its ResultSet; the shared connection stays open.
        stm.close();
        // An empty table gives an empty list, never null.
        return cadastros;
    }

    @Override
    public Cadastro findById(long id) throws SQLException, ClassNotFoundException {
        // Stays null when no row matches, and that null is what the caller receives.
        Cadastro cadastro = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM cadastro WHERE id = ?");
        stm.setLong(1, id);
        ResultSet result = stm.executeQuery();
        //Para o usuário correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            // Each pass overwrites cadastro, so if several rows came back only the last would be
            // kept.
            cadastro = new Cadastro(result.getLong(1),
                    result.getString(2),
                    result.getString(3),
                    result.getString(4),
                    result.getString(5),
                    result.getString(6),
                    result.getString(7),
                    result.getString(8),
                    result.getString(9),
                    result.getString(10),
                    result.getString(11),
                    result.getString(12),
                    result.getString(13),
                    result.getString(14),
                    result.getString(15));
        }
        stm.close();
        return cadastro;
    }

    @Override
    public Cadastro findByNome(String nome) throws SQLException, ClassNotFoundException {
        Cadastro cadastro = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM cadastro WHERE nome = ?");
        stm.setString(1, nome);
        ResultSet result = stm.executeQuery();
        //Para o usuário correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            // Names need not be unique for this query: when several rows share the nome, the loop
            // keeps overwriting cadastro and the last row read is returned.
            cadastro = new Cadastro(result.getLong(1),
                    result.getString(2),
                    result.getString(3),
                    result.getString(4),
                    result.getString(5),
                    result.getString(6),
                    result.getString(7),
                    result.getString(8),
                    result.getString(9),
                    result.getString(10),
                    result.getString(11),
                    result.getString(12),
                    result.getString(13),
                    result.getString(14),
                    result.getString(15));
        }
        stm.close();
        return cadastro;
    }
}
