/*
 * Declares insert, update and lookup operations on rg records, plus deletion and lookup by the
 * linked cadastro id, which both take that id as a String rather than a long.
 */
package dbclass;

import beans.Rg;

import java.sql.SQLException;
import java.util.List;

public interface RgDAO {
    public Rg insert(Rg rg) throws SQLException, ClassNotFoundException;

    public Rg update(Rg rg) throws SQLException, ClassNotFoundException;

    public boolean delete(String id_cadastro) throws ClassNotFoundException, SQLException;

    public List<Rg> findAll() throws SQLException, ClassNotFoundException;

    public Rg findById(long id) throws SQLException, ClassNotFoundException;
    
    public Rg findById_cadastro(String id_cadastro) throws SQLException, ClassNotFoundException;
}
