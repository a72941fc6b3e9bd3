/*
 * Drives the RgAdd servlet with Mockito mocks of request, response and session. The success test
 * posts the certificate fields, then checks the redirect with its message, the session attributes
 * and timeout, and the row written to the rg table. The failure test checks that a database error
 * comes out as ServletException with no redirect. After each test, rows are removed by the fixed
 * cert_numero.
 */
package servlets;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import beans.Rg;

import classes.DbClass;

import dbclass.RgJDBC;

import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RgAddTest {

    private static final String CERT_NUMERO = "JUNIT-000123";

    @AfterEach
    void limpar() throws Exception {
        // Deletes through the shared connection by cert_numero, the value the test sets that picks
        // out the row the servlet wrote.
        PreparedStatement stm = DbClass.getConnection().prepareStatement("DELETE FROM rg WHERE cert_numero = ?");
        stm.setString(1, CERT_NUMERO);
        stm.executeUpdate();
    }

    @Test
    void solicitacaoGravaORgEMostraAResposta() throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        HttpSession sessao = mock(HttpSession.class);
        // Only getSession(true) is stubbed; any other form would get Mockito's default null
        // instead of sessao.
        when(request.getSession(true)).thenReturn(sessao);
        when(request.getParameter("cert_tipo")).thenReturn("Nascimento");
        when(request.getParameter("cert_numero")).thenReturn(CERT_NUMERO);
        when(request.getParameter("cert_livro")).thenReturn("A-12");
        when(request.getParameter("cert_folha")).thenReturn("34");
        when(request.getParameter("cert_cartorio")).thenReturn("1º Ofício");
        when(request.getParameter("cert_cidade")).thenReturn("Recife");
        when(request.getParameter("cert_uf")).thenReturn("PE");

        new RgAdd().doPost(request, response);

        verify(response).sendRedirect("rgresp.jsp?msg_sucesso=RG solicitado com sucesso");
        verify(sessao).setAttribute("cert_numero", CERT_NUMERO);
        verify(sessao).setAttribute("estado", "PE");
        // 60 * 20 = 1200 seconds, a 20 minute timeout.
        verify(sessao).setMaxInactiveInterval(60 * 20);
        Rg rg = new RgJDBC().findAll().stream()
                .filter(r -> CERT_NUMERO.equals(r.getCert_numero())).findFirst().orElseThrow();
        // The emission date must be today's date as yyyy/MM/dd text; a run that crosses midnight
        // can see two different days.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), rg.getDataemissao());
        assertEquals("Nascimento", rg.getCertidao());
        assertEquals("A-12", rg.getLivro());
        assertEquals("34", rg.getFolha());
        assertEquals("1º Ofício", rg.getCartorio());
        assertEquals("Recife", rg.getCidade());
        assertEquals("PE", rg.getEstado());
    }

    @Test
    void falhaAoGravarMostraOErro() throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        // Parameters left unstubbed read as null from the mock.
        when(request.getSession(true)).thenReturn(mock(HttpSession.class));
        when(request.getParameter("cert_numero")).thenReturn(CERT_NUMERO);
        // A UF of three letters does not fit the column, so the insert fails.
        when(request.getParameter("cert_uf")).thenReturn("PEX");

        assertThrows(ServletException.class, () -> new RgAdd().doPost(request, response));
        verify(response, never()).sendRedirect(anyString());
    }
}
