package dbclass;

import beans.Documento;

import classes.DbClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method takes the shared connection from DbClass, so all statements here run on that one
 * connection.
 */
public class DocumentoJDBC implements DocumentoDAO {

    private Connection con;

    @Override
    public Documento insert(Documento documento) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Inserindo as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("INSERT INTO documento (id, tipo, isento, taxa)"
                + " VALUES (NULL, ?, ?, ?)");
        // Placeholders follow the column list above: tipo, isento, taxa. The id is sent as NULL,
        // leaving its value to the database.
        stm.setString(1, documento.getTipo());
        stm.setString(2, documento.getIsento());
        stm.setString(3, documento.getTaxa());
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        if (check == true) {
            return documento;
        }
        return null;
    }

    @Override
    public Documento update(Documento documento) throws SQLException, ClassNotFoundException {
        con = DbClass.getConnection();
        //Alterando as variáveis por meio de seus valores nos respectivos campos da tabela do banco de dados
        PreparedStatement stm = con.prepareStatement("UPDATE documento SET tipo = ?, "
                + "isento = ?, "
                + "taxa = ? WHERE id = ?");
        stm.setString(1, documento.getTipo());
        stm.setString(2, documento.getIsento());
        stm.setString(3, documento.getTaxa());
        // The id fills the fourth placeholder, in the WHERE clause.
        stm.setLong(4, documento.getId());
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        if (check == true) {
            return documento;
        }
        return null;
    }

    @Override
    public boolean delete(String tipo) throws ClassNotFoundException, SQLException {
        con = DbClass.getConnection();
        //Deletar da tabela do banco de dados o documento que possui o tipo correspondente da variável
        PreparedStatement stm = con.prepareStatement("DELETE FROM documento WHERE tipo = ? LIMIT 1");
        // LIMIT 1 removes at most one row. When several rows share the tipo, which one goes is not
        // fixed, since there is no ORDER BY.
        stm.setString(1, tipo);
        boolean check;
        try (stm) {
            check = stm.executeUpdate() > 0;
        }
        return check;
    }

    @Override
    public List<Documento> findAll() throws SQLException, ClassNotFoundException {
        // An empty table yields an empty list, never null.
        List<Documento> documentos = new ArrayList<>();
        con = DbClass.getConnection();
        Statement stm = con.createStatement();
        //Executar a busca de dados dentro da tabela do banco de dados
        ResultSet result = stm.executeQuery("SELECT * FROM documento");
        //Para cada documento cadastrado na tabela do banco de dados, irá se criar um novo objeto
        while (result.next()) {
            // Columns are read in the order 3, 4, 2, not in column order. With the table laid out
            // as the insert lists it, this passes isento, taxa, then tipo, which must match the
            // Documento constructor.
            Documento documento = new Documento(result.getLong(1),
                    result.getString(3),
                    result.getString(4),
                    result.getString(2));
            documentos.add(documento);
        }
        stm.close();
        return documentos;
    }

    @Override
    public Documento findById(long id) throws SQLException, ClassNotFoundException {
        // Stays null when no row has this id.
        Documento documento = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM documento WHERE id = ?");
        stm.setLong(1, id);
        ResultSet result = stm.executeQuery();
        //Para o documento correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            documento = new Documento(result.getLong(1),
                    result.getString(3),
                    result.getString(4),
                    result.getString(2));
        }
        stm.close();
        return documento;
    }

    @Override
    public Documento findByTipo(String tipo) throws SQLException, ClassNotFoundException {
        // Stays null when no row has this tipo.
        Documento documento = null;
        con = DbClass.getConnection();
        PreparedStatement stm = con.prepareStatement("SELECT * FROM documento WHERE tipo = ?");
        stm.setString(1, tipo);
        ResultSet result = stm.executeQuery();
        //Para o documento correspondente na tabela do banco de dados, irá buscar os dados cadastrados
        while (result.next()) {
            // When several rows share the tipo, each overwrites the previous and the last row read
            // is returned.
            documento = new Documento(result.getLong(1),
                    result.getString(3),
                    result.getString(4),
                    result.getString(2));
        }
        stm.close();
        return documento;
    }
}
