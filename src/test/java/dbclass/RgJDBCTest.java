/*
 * Exercises RgJDBC through RgDAO on rows whose id_cadastro is the fixed CADASTRO. The first test
 * runs insert, lookups, update and delete one row at a time; the second checks that update also
 * writes certidao number, cidade and estado. limpar clears rows for CADASTRO before and after each
 * test.
 */
package dbclass;

import static org.junit.jupiter.api.Assertions.*;

import beans.Rg;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RgJDBCTest {

    private static final long CADASTRO = 990001;
    /**
     * findById_cadastro and delete take the cadastro id as a String, so the long becomes its
     * decimal text, "990001".
     */
    private static final String CHAVE = Long.toString(CADASTRO);
    private final RgDAO dao = new RgJDBC();

    @BeforeEach
    @AfterEach
    void limpar() throws Exception {
        while (dao.delete(CHAVE)) {
        }
    }

    private static Rg rg(long id, String numero, String cert_numero, String cidade, String estado) {
        return new Rg(id, CADASTRO, numero, "P-1", "2026/12/01", "2026/12/15", "Nascimento",
                cert_numero, "A-12", "34", "1º Ofício", cidade, estado);
    }

    /**
     * id is left out because the stored row gets its own; id_cadastro is kept and autoboxes to
     * Long.
     */
    private static List<Object> campos(Rg r) {
        return List.of(r.getId_cadastro(), r.getNumero(), r.getProtocolo(), r.getDataemissao(),
                r.getDataexpedicao(), r.getCertidao(), r.getCert_numero(), r.getLivro(), r.getFolha(),
                r.getCartorio(), r.getCidade(), r.getEstado());
    }

    @Test
    void insereBuscaAlteraERemove() throws Exception {
        Rg novo = rg(0, "12.345.678-9", "C-1", "Recife", "PE");
        assertSame(novo, dao.insert(novo));
        Rg salvo = dao.findById_cadastro(CHAVE);
        assertEquals(campos(novo), campos(salvo));
        assertTrue(dao.findAll().stream().anyMatch(r -> r.getId() == salvo.getId()));
        assertEquals(campos(salvo), campos(dao.findById(salvo.getId())));

        assertNotNull(dao.update(rg(salvo.getId(), "98.765.432-1", "C-1", "Recife", "PE")));
        assertEquals("98.765.432-1", dao.findById(salvo.getId()).getNumero());

        // Delete by id_cadastro removes one row of two for the same cadastro.
        dao.insert(novo);
        assertTrue(dao.delete(CHAVE));
        assertNotNull(dao.findById_cadastro(CHAVE));
        assertTrue(dao.delete(CHAVE));
        assertFalse(dao.delete(CHAVE));
        assertNull(dao.findById_cadastro(CHAVE));
        assertNull(dao.findById(salvo.getId()));
        assertNull(dao.update(salvo));
    }

    @Test
    void alteracaoGravaCertidaoCidadeEEstado() throws Exception {
        // Besides numero, only cert_numero, cidade and estado change, so any of these left out of
        // the update shows up as a mismatch.
        dao.insert(rg(0, "1", "C-1", "Recife", "PE"));
        long id = dao.findById_cadastro(CHAVE).getId();
        Rg novo = rg(id, "2", "C-2", "Natal", "RN");
        dao.update(novo);
        assertEquals(campos(novo), campos(dao.findById(id)));
    }
}
