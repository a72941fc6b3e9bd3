/*
 * Runs CadastroJDBC through the CadastroDAO interface in one round trip: insert, lookups by nome,
 * by id and in findAll, update, then delete by nome. Every row uses the fixed name NOME, and
 * limpar runs before and after each test, so rows left by a failed run cannot change what delete
 * and findByNome see.
 */
package dbclass;

import static org.junit.jupiter.api.Assertions.*;

import beans.Cadastro;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CadastroJDBCTest {

    private static final String NOME = "Teste JUnit Cadastro";
    private final CadastroDAO dao = new CadastroJDBC();

    @BeforeEach
    @AfterEach
    void limpar() throws Exception {
        // Loops because delete by nome removes one row per call and returns false once none is
        // left, as the test below checks.
        while (dao.delete(NOME)) {
        }
    }

    private static Cadastro cadastro(long id, String cidade) {
        return new Cadastro(id, NOME, "Maria", "José", "1990/01/02", "1133334444", "11999998888",
                "teste@exemplo.br", "Rua A", "10", "apto 1", cidade, "SP", "01000-000", "2026/12/17");
    }

    /**
     * Compares every field but id, since the inserted bean carries id 0 and the stored row gets
     * its own.
     */
    private static List<Object> campos(Cadastro c) {
        return List.of(c.getNome(), c.getMae(), c.getPai(), c.getDatanascimento(), c.getTelefone(),
                c.getCelular(), c.getEmail(), c.getEndereco(), c.getNumero(), c.getComplemento(),
                c.getCidade(), c.getEstado(), c.getCep(), c.getDatacadastro());
    }

    @Test
    void insereBuscaAlteraERemove() throws Exception {
        Cadastro novo = cadastro(0, "São Paulo");
        // insert is expected to return the very bean it was given.
        assertSame(novo, dao.insert(novo));
        Cadastro salvo = dao.findByNome(NOME);
        assertEquals(campos(novo), campos(salvo));
        assertTrue(dao.findAll().stream().anyMatch(c -> c.getId() == salvo.getId()));
        assertEquals(campos(salvo), campos(dao.findById(salvo.getId())));

        assertNotNull(dao.update(cadastro(salvo.getId(), "Campinas")));
        assertEquals("Campinas", dao.findById(salvo.getId()).getCidade());

        // Delete by nome removes one row of two with the same name.
        dao.insert(cadastro(0, "Santos"));
        assertTrue(dao.delete(NOME));
        assertNotNull(dao.findByNome(NOME));
        assertTrue(dao.delete(NOME));
        assertFalse(dao.delete(NOME));
        assertNull(dao.findByNome(NOME));
        assertNull(dao.findById(salvo.getId()));
        assertNull(dao.update(cadastro(salvo.getId(), "Campinas")));
    }
}
