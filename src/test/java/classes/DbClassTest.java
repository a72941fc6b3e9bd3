/*
 * Checks that DbClass.getConnection returns one shared, valid connection until DbClass.close, and
 * a different valid one after it.
 */
package classes;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

class DbClassTest {

    @Test
    void compartilhaAConexaoAteFechar() throws Exception {
        Connection primeira = DbClass.getConnection();
        assertTrue(primeira.isValid(5));
        assertSame(primeira, DbClass.getConnection());

        // Closing must close the shared connection itself, so the next call cannot reuse it.
        DbClass.close();
        assertTrue(primeira.isClosed());
        Connection nova = DbClass.getConnection();
        assertNotSame(primeira, nova);
        assertTrue(nova.isValid(5));
    }
}
