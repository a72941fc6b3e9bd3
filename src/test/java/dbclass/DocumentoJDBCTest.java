/*
 * Exercises DocumentoJDBC the same way: insert, find by tipo, by id and in findAll, update of
 * isento and taxa, then delete by tipo one row at a time. Rows are keyed by the fixed TIPO and
 * cleared before and after each test.
 */
package dbclass;

import static org.junit.jupiter.api.Assertions.*;

import beans.Documento;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DocumentoJDBCTest {

    private static final String TIPO = "Teste JUnit Documento";
    private final DocumentoDAO dao = new DocumentoJDBC();

    @BeforeEach
    @AfterEach
    void limpar() throws Exception {
        while (dao.delete(TIPO)) {
        }
    }

    @Test
    void insereBuscaAlteraERemove() throws Exception {
        // Taxa is text with a comma decimal and must be read back unchanged.
        Documento novo = new Documento(0, "nao", "45,90", TIPO);
        assertSame(novo, dao.insert(novo));
        Documento salvo = dao.findByTipo(TIPO);
        assertEquals("nao", salvo.getIsento());
        assertEquals("45,90", salvo.getTaxa());
        assertEquals(TIPO, salvo.getTipo());
        assertTrue(dao.findAll().stream().anyMatch(d -> d.getId() == salvo.getId()));
        assertEquals("45,90", dao.findById(salvo.getId()).getTaxa());

        assertNotNull(dao.update(new Documento(salvo.getId(), "sim", "0,00", TIPO)));
        Documento alterado = dao.findById(salvo.getId());
        assertEquals("sim", alterado.getIsento());
        assertEquals("0,00", alterado.getTaxa());

        // Delete by tipo removes one row of two with the same tipo.
        dao.insert(novo);
        assertTrue(dao.delete(TIPO));
        assertNotNull(dao.findByTipo(TIPO));
        assertTrue(dao.delete(TIPO));
        assertFalse(dao.delete(TIPO));
        assertNull(dao.findByTipo(TIPO));
        assertNull(dao.findById(salvo.getId()));
        // Once both rows are gone, update of an id that no longer exists returns null.
        assertNull(dao.update(alterado));
    }
}
