/*
 * Checks that the CadastroJDBC, DocumentoJDBC and RgJDBC methods close every statement they open,
 * including when the statement fails. It replaces DbClass's private static con field with a proxy
 * connection that records each Statement returned, calls each DAO method once, puts the real
 * connection back, then requires every recorded statement to be closed.
 */
package dbclass;

import static org.junit.jupiter.api.Assertions.*;

import beans.Cadastro;
import beans.Documento;
import beans.Rg;

import classes.DbClass;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatementsFechadosTest {

    @Test
    void cadaMetodoFechaOStatementQueAbre() throws Exception {
        // The shared connection is wrapped so that every statement that the DAOs open is kept.
        Connection real = DbClass.getConnection();
        List<Statement> abertos = new ArrayList<>();
        // con is static, so Field.set is given null as its target object.
        Field con = DbClass.class.getDeclaredField("con");
        con.setAccessible(true);
        con.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                (proxy, metodo, args) -> {
                    // Every Connection call is forwarded to the real connection; only Statement
                    // results, such as those of prepareStatement, are recorded.
                    Object resultado = metodo.invoke(real, args);
                    if (resultado instanceof Statement) {
                        abertos.add((Statement) resultado);
                    }
                    return resultado;
                }));
        try {
            CadastroDAO cadastros = new CadastroJDBC();
            Cadastro cadastro = new Cadastro(0, "Teste JUnit Statements", "", "", "", "", "", "", "", "",
                    "", "", "SP", "", "");
            cadastros.insert(cadastro);
            cadastros.update(cadastro);
            cadastros.findAll();
            // Id 0 may match no row; the call must still open and close its statement, and its
            // result is not checked.
            cadastros.findById(0);
            cadastros.findByNome("Teste JUnit Statements");
            cadastros.delete("Teste JUnit Statements");

            DocumentoDAO documentos = new DocumentoJDBC();
            Documento documento = new Documento(0, "nao", "45,90", "Teste JUnit Statements");
            documentos.insert(documento);
            documentos.update(documento);
            documentos.findAll();
            documentos.findById(0);
            documentos.findByTipo("Teste JUnit Statements");
            documentos.delete("Teste JUnit Statements");

            RgDAO rgs = new RgJDBC();
            Rg rg = new Rg(0, 990002, "", "", "", "", "", "", "", "", "", "", "PE");
            rgs.insert(rg);
            rgs.update(rg);
            rgs.findAll();
            rgs.findById(0);
            rgs.findById_cadastro("990002");
            rgs.delete("990002");
            // A UF of three letters does not fit the column, so the insert fails.
            assertThrows(SQLException.class, () -> rgs.insert(new Rg(0, 990002, "", "", "", "", "", "",
                    "", "", "", "", "PEX")));
        } finally {
            // Restored in finally so that a failing call does not leave the proxy in DbClass for
            // later tests.
            con.set(null, real);
        }
        // Nineteen is one statement per call: six for the cadastro DAO, six for the documento DAO
        // and seven for the rg DAO, counting the failing insert.
        assertEquals(19, abertos.size());
        for (Statement statement : abertos) {
            assertTrue(statement.isClosed());
        }
    }
}
