/*
 * Maps rg rows to and from Rg objects with plain JDBC on the connection shared through
 * DbClass.getConnection, which is opened on first use and left open by every method here. Writes
 * bind values to numbered placeholders and judge success by the affected-row count. Reads build Rg
 * objects from the columns of SELECT * by position. Rows are reached by their own id or by
 * id_cadastro, the link to a cadastro record.
 */
package dbclass;

import beans.Rg;

import classes.DbClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RgJDBC implements RgDAO {

    /**
     * Set to the shared connection at the start of each method and never closed by this class.
     */
    private Connection con;

    @Override
    public Rg insert(Rg rg) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Inserindo as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("INSERT INTO rg (id, id_cadastro, numero, protocolo, dataemissao, dataexpedicao, certidao, cert_numero, livro, folha, cartorio, cidade, estado)"
                + " VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // The link to the owning cadastro row is bound as a long here, while delete and
        // findById_cadastro bind it as a String.
        stm.setLong(1, rg.getId_cadastro());
        stm.setString(2, rg.getNumero());
        stm.setString(3, rg.getProtocolo());
        stm.setString(4, rg.getDataemissao());
        stm.setString(5, rg.getDataexpedicao());
        // The INSERT list puts cert_numero right after certidao, so it takes slot 7 here; update
        // orders these columns differently, so its numbers differ.
        stm.setString(6, rg.getCertidao());
        stm.setString(7, rg.getCert_numero());
        stm.setString(8, rg.getLivro());
        stm.setString(9, rg.getFolha());
        stm.setString(10, rg.getCartorio());
        stm.setString(11, rg.getCidade());
        stm.setString(12, rg.getEstado());
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        // A positive count returns the same Rg, whose id is not refreshed from the database;
        // otherwise null.
        if (check == true) {
            return rg;
        }
        return null;
    }

    @Override
    public Rg update(Rg rg) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Alterando as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("UPDATE rg SET id_cadastro = ?, "
                + "numero = ?, "
                + " protocolo = ?, "
                + " dataemissao = ?, "
                + " dataexpedicao = ?, "
                + " certidao = ?, "
                + " livro = ?, "
                + " folha = ?, "
                + " cartorio = ?, "
                + " cert_numero = ?, "
                + " cidade = ?, "
                + " estado = ?"
                + " WHERE id = ?");
        stm.setLong(1, rg.getId_cadastro());
        stm.setString(2, rg.getNumero());
        stm.setString(3, rg.getProtocolo());
        stm.setString(4, rg.getDataemissao());
        stm.setString(5, rg.getDataexpedicao());
        stm.setString(6, rg.getCertidao());
        // In the SET list, livro, folha and cartorio come before cert_numero, so cert_numero takes
        // slot 10 rather than 7 as in insert.
        stm.setString(7, rg.getLivro());
        stm.setString(8, rg.getFolha());
        stm.setString(9, rg.getCartorio());
        stm.setString(10, rg.getCert_numero());
        stm.setString(11, rg.getCidade());
        stm.setString(12, rg.getEstado());
        // The id fills the thirteenth placeholder, in the WHERE clause.
        stm.setLong(13, rg.getId());
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        // Null is returned when executeUpdate reports no row changed, as when the id matches no
        // stored rg.
        if (check == true) {
            return rg;
        }
        return null;
    }

    @Override
    public boolean delete(String id_cadastro) throws ClassNotFoundException, SQLException {
        con = DbClass.getConnection();
        //Deletar da tabela do banco de dados o RG que possui o id_cadastro correspondente da variável
        PreparedStatement stm = con.prepareStatement("DELETE FROM rg WHERE id_cadastro = ? LIMIT 1");
        // LIMIT 1 caps the delete at one row even if several rg rows point at the same cadastro;
        // true means one was removed.
        stm.setString(1, id_cadastro);
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        return check;
    }

    @Override
    public List<Rg> findAll() throws SQLException, ClassNotFoundException {
        List<Rg> rgs = new ArrayList<>();
        con = DbClass.getConnection();
        Statement stm = con.createStatement();
        //Executar a busca de dados dentro da tabela do banco de dados
        ResultSet result = stm.executeQuery("SELECT * FROM rg");
        //Para cada RG cadastrado na tabela do banco de dados, irá se criar um novo objeto
        while (result.next()) {
            // The thirteen columns are read by position, the first two as longs (id, then
            // id_cadastro) and the rest as strings, so the Rg constructor's argument order must
            // match the table's column order.
            Rg rg = new Rg(result.getLong(1),
                    result.getLong(2),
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
                    result.getString(13));
            rgs.add(rg);
        }
        // Closing the statement closes its ResultSet too; an empty table yields an empty list.
        stm.close();
        return rgs;
    }

    @Override
    public Rg findById(long id) throws SQLException, ClassNotFoundException {
        // Remains null, and is returned as such, when no row has this id.
        Rg rg = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM rg WHERE id = ?");
        stm.setLong(1, id);
        ResultSet result = stm.executeQuery();
        //Para o RG correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            rg = new Rg(result.getLong(1),
                    result.getLong(2),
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
                    result.getString(13));
        }
        stm.close();
        return rg;
    }

    @Override
    public Rg findById_cadastro(String id_cadastro) throws SQLException, ClassNotFoundException {
        Rg rg = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM rg WHERE id_cadastro = ?");
        stm.setString(1, id_cadastro);
        ResultSet result = stm.executeQuery();
        //Para o RG correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            // If more than one rg row carries this id_cadastro, each pass replaces rg and the last
            // row read is returned.
            rg = new Rg(result.getLong(1),
                    result.getLong(2),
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
                    result.getString(13));
        }
        stm.close();
        return rg;
    }
}
