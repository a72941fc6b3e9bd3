package classes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DbClass {
    /**
     * One connection shared by every caller. It is opened on first use and reused until close.
     */
    private static Connection con = null; //O valor inicial da variável con é nulo.

    /**
     * Opens a new connection on each call and leaves the shared one untouched.
     */
    public static Connection startDb() throws ClassNotFoundException, SQLException {
        Class.forName("com.mysql.jdbc.Driver");
        Connection connection = DriverManager.getConnection("jdbc:mysql://localhost/egov", "root", "<DB_PASSWORD>");
        return connection;
    }
    //Verifica se já existe uma conexão
    public static Connection getConnection() throws ClassNotFoundException, SQLException {
        if (con != null) { //Se a variável con for diferente de null, retorne o valor.
            return con;
        } else {
            con = startDb(); //Se a variável con for igual a null, inicie o método startDB().
        }
        return con;
    }
    //Fecha a conexão compartilhada.
    public static void close() throws SQLException {
        // Closing affects every DAO holding this connection. Call only after getConnection, while
        // con is set.
        con.close();
        con = null;
    }
}
