/*
 * Declares insert, update, delete-by-tipo and lookup operations on documento records;
 * DocumentoJDBC runs each as SQL on the shared connection, and every method may throw SQLException
 * or ClassNotFoundException.
 */
package dbclass;

import beans.Documento;

import java.sql.SQLException;
import java.util.List;

public interface DocumentoDAO {

    public Documento insert(Documento documento) throws SQLException, ClassNotFoundException;

    public Documento update(Documento documento) throws SQLException, ClassNotFoundException;

    public boolean delete(String tipo) throws ClassNotFoundException, SQLException;

    public List<Documento> findAll() throws SQLException, ClassNotFoundException;

    public Documento findById(long id) throws SQLException, ClassNotFoundException;

    public Documento findByTipo (String tipo) throws SQLException, ClassNotFoundException;
}
