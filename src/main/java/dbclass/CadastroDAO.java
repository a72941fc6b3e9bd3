/*
 * Declares the create, update, delete-by-name and lookup operations on cadastro records that
 * CadastroJDBC implements over JDBC; every method may throw SQLException or
 * ClassNotFoundException.
 */
package dbclass;

import beans.Cadastro;

import java.sql.SQLException;
import java.util.List;

public interface CadastroDAO {

    public Cadastro insert(Cadastro cadastro) throws SQLException, ClassNotFoundException;

    public Cadastro update(Cadastro cadastro) throws SQLException, ClassNotFoundException;

    public boolean delete(String nome) throws ClassNotFoundException, SQLException;

    public List<Cadastro> findAll() throws SQLException, ClassNotFoundException;

    public Cadastro findById(long id) throws SQLException, ClassNotFoundException;

    public Cadastro findByNome(String nome) throws SQLException, ClassNotFoundException;
}
